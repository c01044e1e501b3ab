/*
 * Builds the navigation directions that lead from the create-chat screen to four destinations: a
 * private message, a social profile, group details and client details. Each destination is a
 * private data class implementing NavDirections that pairs a fixed action ID with a Bundle of its
 * constructor arguments. Callers get instances only through the companion factory functions, which
 * return the NavDirections interface. Each arguments getter checks at runtime whether the model
 * type is Parcelable or Serializable, then stores the value under a fixed key that the destination
 * must read by the same name.
 */
package uk.co.torrevik.onexp.main.chat.createChat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * the companion factories.
 */
class CreateChatFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal conversation and selectedCoach values compare
   * equal.
   */
  private data class ActionCreateChatFragmentToPrivateMessageFragment(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_createChatFragment_to_privateMessageFragment

    /**
     * The Bundle is rebuilt on every read rather than cached, so each read returns a separate
     * Bundle with the same contents.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the direction is created, and
          // only if Conversation implements neither interface.
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable casts let a missing coach be stored as null under the key. Because there is
        // no else branch, the key is left out entirely if CoachingPractice implements neither
        // interface.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  private data class ActionCreateChatFragmentToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_createChatFragment_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same check order applies here, with the profile stored under the key "user".
        if (Parcelable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialProfile::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          throw UnsupportedOperationException(SocialProfile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCreateChatFragmentToGroupDetailsFragment(
    val group: CoachClientGroup
  ) : NavDirections {
    override val actionId: Int = R.id.action_createChatFragment_to_groupDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The group is stored under the key "group", and the same exception rule applies as for
        // the other required arguments.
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

  private data class ActionCreateChatFragmentToClientDetailsFragment(
    val client: UserRead
  ) : NavDirections {
    override val actionId: Int = R.id.action_createChatFragment_to_clientDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The client is stored under the key "client", with Parcelable again preferred over
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putParcelable("client", this.client as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
          result.putSerializable("client", this.client as Serializable)
        } else {
          throw UnsupportedOperationException(UserRead::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * selectedCoach defaults to null, so opening a chat without a coach needs only the
     * conversation.
     */
    fun actionCreateChatFragmentToPrivateMessageFragment(
      conversation: Conversation,
      selectedCoach: CoachingPractice? = null
    ): NavDirections =
        ActionCreateChatFragmentToPrivateMessageFragment(conversation, selectedCoach)

    fun actionCreateChatFragmentToSocialProfileFragment(user: SocialProfile): NavDirections =
        ActionCreateChatFragmentToSocialProfileFragment(user)

    fun actionCreateChatFragmentToGroupDetailsFragment(group: CoachClientGroup): NavDirections =
        ActionCreateChatFragmentToGroupDetailsFragment(group)

    fun actionCreateChatFragmentToClientDetailsFragment(client: UserRead): NavDirections =
        ActionCreateChatFragmentToClientDetailsFragment(client)
  }
}
