/*
 * Carries the navigation arguments for the broadcast recipients screen: a required array of Uris,
 * a required array of Media and an optional content string that defaults to empty. toBundle and
 * toSavedStateHandle write the same three keys, and fromBundle and fromSavedStateHandle read them
 * back. The readers rebuild typed arrays and reject missing or null required values with
 * IllegalArgumentException.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import uk.co.torrevik.onexp.api.models.Media

data class BroadcastRecipientsFragmentArgs(
        val uris: Array<Uri>,
        val media: Array<Media>,
        val content: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("content", this.content)
    // The arrays go into the bundle as Parcelable arrays, which is why the readers cast each
    // element back to Uri or Media.
    result.putParcelableArray("uris", this.uris as Array<out Parcelable>)
    result.putParcelableArray("media", this.media as Array<out Parcelable>)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Here the arrays are stored as they are, without the Parcelable cast used for the bundle.
    result.set("content", this.content)
    result.set("uris", this.uris)
    result.set("media", this.media)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BroadcastRecipientsFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's Media class when that array is
      // read.
      bundle.setClassLoader(BroadcastRecipientsFragmentArgs::class.java.classLoader)
      val __content : String
      if (bundle.containsKey("content")) {
        __content = bundle.getString("content") ?: throw
            IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
      } else {
        // A missing content key falls back to the empty default, while a key that is present but
        // null throws.
        __content = ""
      }
      val __uris : Array<Uri>?
      if (bundle.containsKey("uris")) {
        val __array = bundle.getParcelableArray("uris") ?: throw
            IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.")
        // getParcelableArray returns an Array<Parcelable>, so a new Array<Uri> is built element by
        // element; an element of another type fails the cast with ClassCastException.
        __uris = Array<Uri>(__array.size) { index ->
          __array[index] as Uri}
      } else {
        // Unlike content, uris has no default, so its absence is an error.
        throw IllegalArgumentException("Required argument \"uris\" is missing and does not have an android:defaultValue")
      }
      if (__uris == null) {
        throw IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.")
      }
      val __media : Array<Media>?
      if (bundle.containsKey("media")) {
        val __array = bundle.getParcelableArray("media") ?: throw
            IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
        __media = Array<Media>(__array.size) { index ->
          __array[index] as Media}
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      if (__media == null) {
        throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
      }
      return BroadcastRecipientsFragmentArgs(__uris, __media, __content)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BroadcastRecipientsFragmentArgs {
      val __content : String?
      if (savedStateHandle.contains("content")) {
        __content = savedStateHandle["content"]
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
        }
      } else {
        __content = ""
      }
      val __uris : Array<Uri>?
      if (savedStateHandle.contains("uris")) {
        val __array = savedStateHandle.get<Array<Parcelable>>("uris")
        // Here a stored null becomes a null array and is rejected by the null check below rather
        // than at the read.
        __uris = if (__array != null) Array<Uri>(__array.size) { index ->
          __array[index] as Uri} else null
      } else {
        throw IllegalArgumentException("Required argument \"uris\" is missing and does not have an android:defaultValue")
      }
      if (__uris == null) {
        throw IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value")
      }
      val __media : Array<Media>?
      if (savedStateHandle.contains("media")) {
        val __array = savedStateHandle.get<Array<Parcelable>>("media")
        __media = if (__array != null) Array<Media>(__array.size) { index ->
          __array[index] as Media} else null
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      if (__media == null) {
        throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value")
      }
      return BroadcastRecipientsFragmentArgs(__uris, __media, __content)
    }
  }
}
