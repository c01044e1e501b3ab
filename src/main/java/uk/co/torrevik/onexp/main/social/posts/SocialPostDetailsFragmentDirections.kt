package uk.co.torrevik.onexp.main.social.posts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.SocialPost
import uk.co.torrevik.onexp.api.apimodels.SocialPostComment
import uk.co.torrevik.onexp.api.apimodels.SocialProfile
import uk.co.torrevik.onexp.api.models.Media

/**
 * The actions leaving the social post details destination (written for this build in the Safe
 * Args form, from nav_graph_main.xml).
 */
class SocialPostDetailsFragmentDirections private constructor() {
  /**
   * media, position and mediaList are required; onlineLesson defaults to null.
   */
  private data class ActionSocialPostDetailsDestinationToMediaDetailFragment(
    val media: Media,
    val position: Int,
    val mediaList: Array<Media>,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialPostDetailsDestination_to_mediaDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable)
        } else {
          throw UnsupportedOperationException(Media::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("position", this.position)
        // putParcelableArray takes Array<Media> only because Media is Parcelable, so this list is
        // never written as Serializable.
        result.putParcelableArray("mediaList", this.mediaList)
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          // A null onlineLesson is still written under its key as a null value.
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  /**
   * The post goes whole to the repost screen under the "post" key.
   */
  private data class ActionSocialPostDetailsDestinationToRepostSocialPostFragment(
    val post: SocialPost
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_socialPostDetailsDestination_to_repostSocialPostFragment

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

  /**
   * Opens another details screen on top of this one. The "post" and "comment" keys are the ones
   * SocialPostDetailsFragmentArgs.fromBundle reads.
   */
  private data class ActionSocialPostDetailsDestinationToSocialPostDetailsDestination(
    val post: SocialPost,
    val comment: SocialPostComment? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_socialPostDetailsDestination_to_socialPostDetailsDestination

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
        if (Parcelable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putParcelable("comment", this.comment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialPostComment::class.java)) {
          result.putSerializable("comment", this.comment as Serializable?)
        }
        return result
      }
  }

  /**
   * The profile travels whole under the "user" key.
   */
  private data class ActionSocialPostDetailsDestinationToSocialProfileFragment(
    val user: SocialProfile
  ) : NavDirections {
    override val actionId: Int = R.id.action_socialPostDetailsDestination_to_socialProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * Each factory only stores its values; the bundle is built, and type problems thrown, when the
   * navigator reads arguments.
   */
  companion object {
    fun actionSocialPostDetailsDestinationToMediaDetailFragment(
      media: Media,
      position: Int,
      mediaList: Array<Media>,
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionSocialPostDetailsDestinationToMediaDetailFragment(media, position,
        mediaList, onlineLesson)

    fun actionSocialPostDetailsDestinationToRepostSocialPostFragment(post: SocialPost):
        NavDirections = ActionSocialPostDetailsDestinationToRepostSocialPostFragment(post)

    fun actionSocialPostDetailsDestinationToSocialPostDetailsDestination(
      post: SocialPost,
      comment: SocialPostComment? = null
    ): NavDirections = ActionSocialPostDetailsDestinationToSocialPostDetailsDestination(post,
        comment)

    fun actionSocialPostDetailsDestinationToSocialProfileFragment(user: SocialProfile):
        NavDirections = ActionSocialPostDetailsDestinationToSocialProfileFragment(user)
  }
}
