/*
 * Carries the single required MediaUploadResponse argument for the share-media screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "media". Each direction checks at
 * runtime whether MediaUploadResponse is Parcelable or Serializable and stores or reads the value
 * through that form, throwing UnsupportedOperationException if it is neither. The readers throw
 * IllegalArgumentException when the key is missing or holds null, so a built instance always has
 * non-null media. The writers and readers must use the same "media" key to round-trip.
 */
package uk.co.torrevik.onexp.main.media.screenMediaShare

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uk.co.torrevik.onexp.api.models.MediaUploadResponse

data class ShareMediaFragmentArgs(
  val media: MediaUploadResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
      result.putParcelable("media", this.media as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
      result.putSerializable("media", this.media as Serializable)
    } else {
      throw UnsupportedOperationException(MediaUploadResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same type check and order as toBundle, so both writers store the value in the same form.
    if (Parcelable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
      result.set("media", this.media as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
      result.set("media", this.media as Serializable)
    } else {
      throw UnsupportedOperationException(MediaUploadResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareMediaFragmentArgs {
      // Sets this class's loader so that unparcelling the stored value can resolve
      // MediaUploadResponse.
      bundle.setClassLoader(ShareMediaFragmentArgs::class.java.classLoader)
      val __media : MediaUploadResponse?
      if (bundle.containsKey("media")) {
        if (Parcelable::class.java.isAssignableFrom(MediaUploadResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
          // Either stored form is read back with a plain get and cast; a value of another type
          // under "media" would fail the cast with ClassCastException.
          __media = bundle.get("media") as MediaUploadResponse?
        } else {
          throw UnsupportedOperationException(MediaUploadResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, only
        // with a different message.
        if (__media == null) {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      return ShareMediaFragmentArgs(__media)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareMediaFragmentArgs {
      val __media : MediaUploadResponse?
      if (savedStateHandle.contains("media")) {
        if (Parcelable::class.java.isAssignableFrom(MediaUploadResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaUploadResponse::class.java)) {
          __media = savedStateHandle.get<MediaUploadResponse?>("media")
        } else {
          throw UnsupportedOperationException(MediaUploadResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__media == null) {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      return ShareMediaFragmentArgs(__media)
    }
  }
}
