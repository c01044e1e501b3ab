/*
 * Builds the navigation requests for the four actions that leave the media destination: detail,
 * share, all-media and album. Each companion factory returns a private data class that pairs a
 * fixed action id with its values. Its Bundle is built only when arguments is read. For each
 * object argument, a runtime check on the declared class picks putParcelable or putSerializable,
 * so the same branch is taken on every read.
 */
package uk.co.torrevik.onexp.main.media.screenMediaMain

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaUploadResponse

/**
 * The private constructor leaves the companion factories as the only way to get directions, typed
 * only as NavDirections.
 */
class MediaFragmentDirections private constructor() {
  /**
   * Data-class equality compares mediaList by array reference, so two actions holding equal but
   * separate arrays are not equal.
   */
  private data class ActionMediaDestinationToMediaDetailFragment(
    val media: Media,
    val position: Int,
    val mediaList: Array<Media>,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaDestination_to_mediaDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not on the runtime object, so a subclass's own
        // interfaces never change the branch.
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable)
        } else {
          // Thrown when the arguments are read at navigation time, not when the directions object is built.
          throw UnsupportedOperationException(Media::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("position", this.position)
        // The array is stored as it is, with no Parcelable or Serializable branch like the one
        // used for media.
        result.putParcelableArray("mediaList", this.mediaList)
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          // A null onlineLesson still goes through the nullable cast, so the key is written with a
          // null value rather than left out.
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  private data class ActionMediaDestinationToShareMediaFragment(
    val media: MediaUploadResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaDestination_to_shareMediaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
          result.putParcelable("media", this.media as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
          result.putSerializable("media", this.media as Serializable)
        } else {
          // As with the detail action, this throws only when the arguments are read, not when the
          // factory builds the object.
          throw UnsupportedOperationException(MediaUploadResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * A chatId or parentMessageId of -1 is written to the Bundle like any other value; the receiver
   * has to treat it as "not set".
   */
  private data class ActionMediaDestinationToAllMediaFragment(
    val albumTitle: String,
    val albumId: Int,
    val chatId: Int = -1,
    val parentMessageId: Int = -1,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaDestination_to_allMediaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("albumTitle", this.albumTitle)
        result.putInt("albumId", this.albumId)
        // The Bundle keys are snake_case ("chat_id", "parent_message_id") and differ from the
        // property names, so the receiving side must read these exact strings.
        result.putInt("chat_id", this.chatId)
        result.putInt("parent_message_id", this.parentMessageId)
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  private data class ActionMediaDestinationToMediaAlbumFragment(
    val selectedCoach: CoachingPractice? = null,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mediaDestination_to_mediaAlbumFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both arguments are optional, and each is written even when null, so a receiver always
        // finds the keys.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("selectedCoach", this.selectedCoach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("selectedCoach", this.selectedCoach as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The factory defaults match the data-class defaults, so leaving out onlineLesson gives the
     * same result either way.
     */
    public fun actionMediaDestinationToMediaDetailFragment(
      media: Media,
      position: Int,
      mediaList: Array<Media>,
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionMediaDestinationToMediaDetailFragment(media, position, mediaList,
        onlineLesson)

    public fun actionMediaDestinationToShareMediaFragment(media: MediaUploadResponse): NavDirections
        = ActionMediaDestinationToShareMediaFragment(media)

    /**
     * Calling with only albumTitle and albumId yields chat_id = -1, parent_message_id = -1 and a
     * null onlineLesson in the Bundle.
     */
    public fun actionMediaDestinationToAllMediaFragment(
      albumTitle: String,
      albumId: Int,
      chatId: Int = -1,
      parentMessageId: Int = -1,
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionMediaDestinationToAllMediaFragment(albumTitle, albumId, chatId,
        parentMessageId, onlineLesson)

    public fun actionMediaDestinationToMediaAlbumFragment(
      selectedCoach: CoachingPractice? = null,
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionMediaDestinationToMediaAlbumFragment(selectedCoach, onlineLesson)
  }
}
