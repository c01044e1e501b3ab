/*
 * Creates the navigation actions that leave the team groups screen: one to adding a group and one
 * to a group's detail. Callers only use the companion's two factory functions, which return the
 * NavDirections interface. Each private data class pairs an action id from R with an arguments
 * Bundle that is built on demand. The destinations must read the same keys, "createTeamGroup" and
 * "group".
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup

public class TeamGroupsFragmentDirections private constructor() {
  private data class ActionTeamGroupsFragmentToAddGroupFragment(
    public val createTeamGroup: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamGroupsFragment_to_addGroupFragment

    /**
     * Each access builds a fresh Bundle, so edits to a returned bundle are not kept.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("createTeamGroup", this.createTeamGroup)
        return result
      }
  }

  private data class ActionTeamGroupsFragmentToGroupDetailFragment(
    public val group: CoachClientGroup,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamGroupsFragment_to_groupDetailFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check comes before Serializable. If CoachClientGroup is neither, the
        // exception is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putSerializable("group", this.group as Serializable)
        } else {
          throw UnsupportedOperationException(CoachClientGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Because the action types are data classes, two actions built with equal arguments compare
     * equal.
     */
    public fun actionTeamGroupsFragmentToAddGroupFragment(createTeamGroup: Boolean): NavDirections =
        ActionTeamGroupsFragmentToAddGroupFragment(createTeamGroup)

    public fun actionTeamGroupsFragmentToGroupDetailFragment(group: CoachClientGroup): NavDirections
        = ActionTeamGroupsFragmentToGroupDetailFragment(group)
  }
}
