/*
 * Builds the navigation action from the attendees screen to the team directory screen. The
 * companion factory is the only way to create the private action class, whose arguments getter
 * packs selectionMode and showGroupsTab into a new Bundle on every read.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.SelectionMode

class AttendeesFragmentDirections private constructor() {
  private data class ActionAttendeesFragmentToTeamDirectoryParentFragment(
    val selectionMode: SelectionMode = SelectionMode.NONE,
    val showGroupsTab: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_attendeesFragment_to_teamDirectoryParentFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // selectionMode is written as Parcelable when SelectionMode implements it, otherwise as
        // Serializable; if it implements neither, the key is left out and only showGroupsTab is
        // sent.
        if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          result.putParcelable("selectionMode", this.selectionMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          result.putSerializable("selectionMode", this.selectionMode as Serializable)
        }
        result.putBoolean("showGroupsTab", this.showGroupsTab)
        return result
      }
  }

  companion object {
    public fun actionAttendeesFragmentToTeamDirectoryParentFragment(
      selectionMode: SelectionMode = SelectionMode.NONE,
      showGroupsTab: Boolean = false
    ): NavDirections = ActionAttendeesFragmentToTeamDirectoryParentFragment(selectionMode,
        showGroupsTab)
  }
}
