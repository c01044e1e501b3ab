/*
 * Builds the navigation actions that lead away from the chats screen. Each companion factory
 * returns a NavDirections holding an action id. For the private-message and broadcast actions, it
 * also returns an arguments Bundle that is rebuilt on every read. The outer class has a private
 * constructor, so callers use only the factories. Values are stored under fixed keys, and the
 * destination must read them with the same names and types.
 */
package uk.co.torrevik.onexp.main.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Conversation
import uk.co.torrevik.onexp.api.models.Media

class ChatFragmentDirections private constructor() {
  /**
   * Conversation is required, while the coach is optional.
   */
  private data class ActionChatsDestinationToPrivateMessageFragment(
    public val conversation: Conversation,
    public val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatsDestination_to_privateMessageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the class, not the value, so the branch is fixed per type. Parcelable
        // wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          // A Conversation type that is neither fails only when arguments is read, not at
          // construction.
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null coach be stored. If CoachingPractice is neither Parcelable
        // nor Serializable, the key is silently omitted.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  private data class ActionChatsScreenDestinationToSendBroadcastFragment(
    public val content: String = "",
    public val media: Media? = null,
    public val userIds: IntArray? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatsScreenDestination_to_sendBroadcastFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Content defaults to "" and is always written.
        result.putString("content", this.content)
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable?)
        }
        // A null array is stored as null under the key.
        result.putIntArray("userIds", this.userIds)
        return result
      }
  }

  public companion object {
    public fun actionChatsDestinationToPrivateMessageFragment(conversation: Conversation,
        selectedCoach: CoachingPractice? = null): NavDirections =
        ActionChatsDestinationToPrivateMessageFragment(conversation, selectedCoach)

    /**
     * Carries no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
     */
    public fun actionChatsScreenDestinationToCreateChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatsScreenDestination_to_createChatFragment)

    /**
     * All three arguments have defaults, so calling with none sends empty content, no media and no
     * user ids.
     */
    public fun actionChatsScreenDestinationToSendBroadcastFragment(content: String = "", media:
        Media? = null, userIds: IntArray? = null): NavDirections =
        ActionChatsScreenDestinationToSendBroadcastFragment(content, media, userIds)
  }
}
