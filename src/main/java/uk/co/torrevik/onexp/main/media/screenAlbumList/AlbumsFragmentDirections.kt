/*
 * Builds the navigation action from the album list screen to the all-media screen. Callers get it
 * only through the companion factory, which wraps the given values in a private data class;
 * navigation reads its actionId and the arguments Bundle made from those values.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

class AlbumsFragmentDirections private constructor() {
    private data class ActionMediaAlbumFragmentToAllMediaFragment(
      val albumTitle: String,
      val albumId: Int,
      val chatId: Int = -1,
      val parentMessageId: Int = -1,
      val onlineLesson: OnlineLesson? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_mediaAlbumFragment_to_allMediaFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("albumTitle", this.albumTitle)
                result.putInt("albumId", this.albumId)
                result.putInt("chat_id", this.chatId)
                result.putInt("parent_message_id", this.parentMessageId)
                // The lesson is written as Parcelable if OnlineLesson implements it, otherwise as
                // Serializable; if it implements neither, no "onlineLesson" entry is written. A
                // null lesson is still written under the key.
                if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
                    result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
                }
                return result
              }
          }
  companion object {
        fun actionMediaAlbumFragmentToAllMediaFragment(
          albumTitle: String,
          albumId: Int,
          chatId: Int = -1,
          parentMessageId: Int = -1,
          onlineLesson: OnlineLesson? = null,
        ): NavDirections =
            ActionMediaAlbumFragmentToAllMediaFragment(
              albumTitle,
              albumId,
              chatId,
              parentMessageId,
              onlineLesson,
            )
      }
}
