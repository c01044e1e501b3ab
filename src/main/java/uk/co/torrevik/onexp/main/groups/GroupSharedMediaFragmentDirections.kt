/*
 * Builds navigation-component directions from the group shared-media screen to either a media
 * viewer or a document viewer, each carrying one MediaItem under the "media" key. Callers use the
 * companion factories, which wrap the item in a private data class. That class's actionId names
 * the navigation action, and its arguments getter packs the item into a new Bundle on every read.
 */
package uk.co.torrevik.onexp.main.groups

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaItem

/**
 * The private constructor keeps this class from being instantiated; only its companion factories
 * are used.
 */
class GroupSharedMediaFragmentDirections private constructor() {
  private data class ActionGroupSharedMediaFragmentToViewMediaFragment(
    public val media: MediaItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupSharedMediaFragment_to_viewMediaFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch.
        // Parcelable is tried first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MediaItem::class.java)) {
          result.putParcelable("media", this.media as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaItem::class.java)) {
          result.putSerializable("media", this.media as Serializable)
        } else {
          // If MediaItem implements neither interface, reading arguments throws, so navigation
          // never goes ahead without a "media" entry.
          throw UnsupportedOperationException(MediaItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGroupSharedMediaFragmentToViewDocumentFragment(
    public val media: MediaItem
  ) : NavDirections {
    /**
     * Only the actionId differs from the media action; both use the "media" key, so either
     * destination reads the same argument.
     */
    public override val actionId: Int = R.id.action_groupSharedMediaFragment_to_viewDocumentFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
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

  public companion object {
    public fun actionGroupSharedMediaFragmentToViewMediaFragment(media: MediaItem): NavDirections =
        ActionGroupSharedMediaFragmentToViewMediaFragment(media)

    public fun actionGroupSharedMediaFragmentToViewDocumentFragment(media: MediaItem): NavDirections
        = ActionGroupSharedMediaFragmentToViewDocumentFragment(media)
  }
}
