/*
 * Builds navigation directions for the five actions that leave the team dashboard. Four carry no
 * arguments and use ActionOnlyNavDirections. The directory action uses a private data class that
 * packs a selection mode and a groups-tab flag into a Bundle. The outer constructor is private, so
 * callers go through the companion factories.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.SelectionMode

class TeamsDashboardFragmentDirections private constructor() {
  private data class ActionTeamDashboardFragmentToTeamDirectoryParentFragment(
    val selectionMode: SelectionMode = uk.co.torrevik.onexp.app.SelectionMode.NONE,
    val showGroupsTab: Boolean = false
  ) : NavDirections {
    /**
     * Must match the action id of the same name in the navigation graph, since NavDirections are
     * resolved by this id.
     */
    public override val actionId: Int =
        uk.co.torrevik.onexp.R.id.action_teamDashboardFragment_to_teamDirectoryParentFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The selection mode is stored as Parcelable if its class implements that, and as
        // Serializable otherwise. If it implements neither, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          result.putParcelable("selectionMode", this.selectionMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          result.putSerializable("selectionMode", this.selectionMode as Serializable)
        }
        // Always written, so the destination reads false when the caller keeps the default.
        result.putBoolean("showGroupsTab", this.showGroupsTab)
        return result
      }
  }

  public companion object {
    public fun actionTeamDashboardFragmentToTeamChatInboxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teamDashboardFragment_to_teamChatInboxFragment)

    public fun actionTeamDashboardFragmentToTeamGroupsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teamDashboardFragment_to_teamGroupsFragment)

    public fun actionTeamDashboardFragmentToTeamMediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teamDashboardFragment_to_teamMediaFragment)

    public fun
        /**
         * The defaults mirror the data class. For example, calling with no arguments gives
         * SelectionMode.NONE and showGroupsTab false.
         */
        actionTeamDashboardFragmentToTeamDirectoryParentFragment(selectionMode: SelectionMode =
        uk.co.torrevik.onexp.app.SelectionMode.NONE, showGroupsTab: Boolean = false):
        NavDirections =
        ActionTeamDashboardFragmentToTeamDirectoryParentFragment(selectionMode, showGroupsTab)

    public fun actionTeamDashboardFragmentToTeamManagementParentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teamDashboardFragment_to_teamManagementParentFragment)
  }
}
