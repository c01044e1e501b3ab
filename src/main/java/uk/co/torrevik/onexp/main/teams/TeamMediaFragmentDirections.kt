/*
 * Builds the navigation action from the team media screen to the media detail screen, carrying the
 * chosen media, its position, the full media list and an optional online lesson. The companion
 * factory is the only way to create the private action class, and callers receive it typed as
 * NavDirections. The argument Bundle is rebuilt on every read of arguments, so any type problem
 * surfaces when navigation reads it, not when the action is created.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.models.Media

class TeamMediaFragmentDirections private constructor() {
  private data class ActionTeamMediaFragmentToMediaDetailFragment(
    val media: Media,
    val position: Int,
    val mediaList: Array<Media>,
    val onlineLesson: OnlineLesson? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamMediaFragment_to_mediaDetailFragment

    @Suppress("CHECKCAST_TYPE_WITH_NULLABLE_TYPE_PARAMETER_IN_JAVA")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Media is stored as Parcelable if its class implements it, otherwise as Serializable; if it
      // implements neither, reading arguments throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
        result.putParcelable("media", this.media as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
        result.putSerializable("media", this.media as Serializable)
      } else {
        throw UnsupportedOperationException(Media::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("position", this.position)
      // The keys "media", "position", "mediaList" and "onlineLesson" must match the names the
      // destination uses to read them back.
      result.putParcelableArray("mediaList", this.mediaList)
      // Unlike media, a null onlineLesson is allowed, and there is no failing branch: if
      // OnlineLesson is neither Parcelable nor Serializable, its key is simply left out.
      if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
        result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
        result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionTeamMediaFragmentToMediaDetailFragment(
      media: Media,
      position: Int,
      mediaList: Array<Media>,
      onlineLesson: OnlineLesson? = null
    ): NavDirections = ActionTeamMediaFragmentToMediaDetailFragment(media, position, mediaList,
        onlineLesson)
  }
}
