/*
 * Builds the navigation actions out of the team chat inbox. One goes to a private message screen
 * with a conversation and an optional coach. The other goes to the team directory with a selection
 * mode and a groups-tab flag. The class and action constructors are private, so the companion
 * functions are the only way to get these actions, and they return plain NavDirections. Each
 * arguments getter builds a new Bundle on every read and checks at runtime whether each argument
 * type is Parcelable or Serializable to choose the put call.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.app.SelectionMode

class TeamChatInboxFragmentDirections private constructor() {
  private data class ActionTeamChatInboxFragmentToPrivateMessageFragment(
    public val conversation: Conversation,
    public val selectedCoach: CoachingPractice? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_teamChatInboxFragment_to_privateMessageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both goes in as Parcelable; since
        // conversation is required, a type with neither throws instead of building the bundle.
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null coach be stored under the key; unlike conversation, a type
        // with neither interface leaves the key out without throwing.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  private data class ActionTeamChatInboxFragmentToTeamDirectoryParentFragment(
    public val selectionMode: SelectionMode = SelectionMode.NONE,
    public val showGroupsTab: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_teamChatInboxFragment_to_teamDirectoryParentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with selectedCoach, a SelectionMode with neither interface is silently left out of
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          result.putParcelable("selectionMode", this.selectionMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
          result.putSerializable("selectionMode", this.selectionMode as Serializable)
        }
        // Booleans go straight into the bundle with no type check.
        result.putBoolean("showGroupsTab", this.showGroupsTab)
        return result
      }
  }

  public companion object {
    /**
     * The defaults NONE and false match the action class defaults, so the arguments can be left
     * out.
     */
    public fun actionTeamChatInboxFragmentToTeamDirectoryParentFragment(selectionMode: SelectionMode
        = SelectionMode.NONE, showGroupsTab: Boolean = false): NavDirections =
        ActionTeamChatInboxFragmentToTeamDirectoryParentFragment(selectionMode, showGroupsTab)

    public fun
        actionTeamChatInboxFragmentToPrivateMessageFragment(conversation: Conversation,
        selectedCoach: CoachingPractice? = null): NavDirections =
        ActionTeamChatInboxFragmentToPrivateMessageFragment(conversation, selectedCoach)
  }
}
