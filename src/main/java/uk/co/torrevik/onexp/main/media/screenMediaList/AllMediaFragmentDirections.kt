/*
 * Builds the navigation actions that lead away from the All Media screen. Each companion factory
 * wraps its parameters in a private NavDirections value. Its actionId selects the destination, and
 * its arguments getter packs the parameters into a new Bundle on every read. The private
 * constructor leaves the companion functions as the only way to create these actions. The Bundle
 * keys must match the ones the destination reads.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.models.Media

class AllMediaFragmentDirections private constructor() {
  private data class ActionAllMediaFragmentToMediaDetailFragment(
    val media: Media,
    val position: Int,
    val mediaList: Array<Media>,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_allMediaFragment_to_mediaDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // media is non-null, so its type must be Parcelable or Serializable or the getter throws.
        // The check happens when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable)
        } else {
          throw UnsupportedOperationException(Media::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("position", this.position)
        // The whole list goes in as one Parcelable array. The compiler accepts this only because
        // Media is a Parcelable type.
        result.putParcelableArray("mediaList", this.mediaList)
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
        }
        return result
      }
  }

  private data class ActionAllMediaFragmentToMediaLabelsFragment(
    val selectionMode: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_allMediaFragment_to_mediaLabelsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectionMode", this.selectionMode)
        return result
      }
  }

  companion object {
    fun actionAllMediaFragmentToMediaDetailFragment(
      media: Media,
      position: Int,
      mediaList: Array<Media>,
      onlineLesson: OnlineLesson? = null
    ): NavDirections =
        ActionAllMediaFragmentToMediaDetailFragment(media, position, mediaList, onlineLesson)

    fun actionAllMediaFragmentToMediaLabelsFragment(selectionMode: Boolean): NavDirections =
        ActionAllMediaFragmentToMediaLabelsFragment(selectionMode)
  }
}
