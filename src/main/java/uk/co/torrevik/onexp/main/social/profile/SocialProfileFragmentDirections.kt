package uk.co.torrevik.onexp.main.social.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.models.Conversation

/**
 * The actions leaving the social profile destination (written for this build in the Safe Args
 * form, from nav_graph_main.xml).
 */
class SocialProfileFragmentDirections private constructor() {
  /**
   * Each private class carries the arguments of one action. Only the companion factories create
   * them, so callers see nothing but NavDirections.
   */
  private data class ActionSocialProfileFragmentToSocialPostDetailsDestination(
    val post: SocialPost,
    val comment: SocialPostComment? = null
  ) : NavDirections {
    /**
     * The bundle keys below must match the argument names the target destination reads, or its
     * args will not find them.
     */
    override val actionId: Int = R.id.action_socialProfileFragment_to_socialPostDetailsDestination

    /**
     * The bundle is built fresh on every read from the immutable fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putSerializable("post", this.post as Serializable)
        } else {
          throw UnsupportedOperationException(SocialPost::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // comment is optional, so a null is still written under its key. If the type fitted
        // neither interface, the key would be left out instead of throwing as it does for post.
        if (Parcelable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putParcelable("comment", this.comment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putSerializable("comment", this.comment as Serializable?)
        }
        return result
      }
  }

  private data class ActionSocialProfileDestinationToRepostSocialPostFragment(
    val post: SocialPost
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialProfileDestination_to_repostSocialPostFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putParcelable("post", this.post as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPost::class.java)) {
          result.putSerializable("post", this.post as Serializable)
        } else {
          throw UnsupportedOperationException(SocialPost::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSocialProfileDestinationToPrivateMessageFragment(
    val conversation: Conversation,
    val selectedCoach: CoachingPractice? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialProfileDestination_to_privateMessageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Conversation::class.java)) {
          result.putSerializable("conversation", this.conversation as Serializable)
        } else {
          throw UnsupportedOperationException(Conversation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same handling as comment: a null selectedCoach is written as a null value under its key.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        return result
      }
  }

  private data class ActionSocialProfileDestinationToCallingFragment(
    val id: Int,
    val isGroup: Boolean,
    val isVideo: Boolean,
    val channelToJoin: String?,
    val group: CoachClientGroup? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialProfileDestination_to_callingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Primitives go in directly. Keys, not put order, tie each value to its argument.
        result.putInt("id", this.id)
        result.putBoolean("isGroup", this.isGroup)
        if (Parcelable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putParcelable("group", this.group as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachClientGroup::class.java)) {
          result.putSerializable("group", this.group as Serializable?)
        }
        result.putBoolean("isVideo", this.isVideo)
        // A null channelToJoin is stored as a null string, so the key is always present.
        result.putString("channelToJoin", this.channelToJoin)
        return result
      }
  }

  /**
   * The defaults let callers leave out comment, selectedCoach and group, which arrive as null.
   */
  companion object {
    fun actionSocialProfileFragmentToSocialPostDetailsDestination(
      post: SocialPost,
      comment: SocialPostComment? = null
    ): NavDirections = ActionSocialProfileFragmentToSocialPostDetailsDestination(post, comment)

    fun actionSocialProfileDestinationToRepostSocialPostFragment(post: SocialPost): NavDirections =
        ActionSocialProfileDestinationToRepostSocialPostFragment(post)

    fun actionSocialProfileDestinationToPrivateMessageFragment(
      conversation: Conversation,
      selectedCoach: CoachingPractice? = null
    ): NavDirections = ActionSocialProfileDestinationToPrivateMessageFragment(conversation,
        selectedCoach)

    fun actionSocialProfileDestinationToCallingFragment(
      id: Int,
      isGroup: Boolean,
      isVideo: Boolean,
      channelToJoin: String?,
      group: CoachClientGroup? = null
    ): NavDirections = ActionSocialProfileDestinationToCallingFragment(id, isGroup, isVideo,
        channelToJoin, group)
  }
}
