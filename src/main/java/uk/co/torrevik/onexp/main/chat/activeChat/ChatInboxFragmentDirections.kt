/*
 * Builds the navigation action from the chat inbox to the private message screen and packs its
 * arguments into a Bundle under the keys "conversation" and "selectedCoach". The public factory
 * returns the action as NavDirections. The Bundle is rebuilt each time arguments is read.
 */
package uk.co.torrevik.onexp.main.chat.activeChat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation

class ChatInboxFragmentDirections private constructor() {
  private data class ActionChatsDestinationToPrivateMessageFragment(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatsDestination_to_privateMessageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle method by checking at run time which interface Conversation
        // implements. If it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          throw UnsupportedOperationException("${Conversation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // If CoachingPractice implements neither interface, selectedCoach is left out of the
        // Bundle and nothing is thrown. A null coach is stored under its key as null.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionChatsDestinationToPrivateMessageFragment(
      conversation: Conversation,
      selectedCoach: CoachingPractice? = null
    ):
        NavDirections =
        ActionChatsDestinationToPrivateMessageFragment(conversation, selectedCoach)
  }
}
