/*
 * Builds navigation requests from the client shared-media screen to either the media viewer or the
 * document viewer, each carrying one MediaItem under the "media" key. The outer constructor and
 * both action classes are private, so callers can only get these objects through the two companion
 * factories, which return them as plain NavDirections. Navigation code then reads actionId and
 * arguments from them.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem

class ClientSharedMediaFragmentDirections private constructor() {
  private data class ActionClientSharedMediaFragmentToViewMediaFragment(
    val media: MediaItem
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientSharedMediaFragment_to_viewMediaFragment

    /**
     * The casts below are guarded at runtime by isAssignableFrom, so a cast runs only when
     * MediaItem really implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the class, not the instance, and Parcelable is tried first, so a MediaItem
      // implementing both is stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(MediaItem::class.java)) {
        result.putParcelable("media", this.media as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MediaItem::class.java)) {
        result.putSerializable("media", this.media as Serializable)
      } else {
        // Reached only when MediaItem implements neither interface, and then every read of
        // arguments throws.
        throw UnsupportedOperationException(MediaItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Packs its argument the same way as the media action and differs only in actionId, so a change
   * to the packing belongs in both classes.
   */
  private data class ActionClientSharedMediaFragmentToViewDocumentFragment(
    val media: MediaItem
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_clientSharedMediaFragment_to_viewDocumentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MediaItem::class.java)) {
        result.putParcelable("media", this.media as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MediaItem::class.java)) {
        result.putSerializable("media", this.media as Serializable)
      } else {
        throw UnsupportedOperationException(MediaItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionClientSharedMediaFragmentToViewMediaFragment(media: MediaItem): NavDirections =
        ActionClientSharedMediaFragmentToViewMediaFragment(media)

    fun actionClientSharedMediaFragmentToViewDocumentFragment(media: MediaItem): NavDirections =
        ActionClientSharedMediaFragmentToViewDocumentFragment(media)
  }
}
