// Stand-in written for the build in the Safe Args generated form: this class was missing; written from nav_graph_main.xml (mediaDetailFragment).
package uk.co.torrevik.onexp.main.media.screenMediaDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.Array
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.models.Media

/**
 * Arguments of the media detail screen, stored under the keys "media", "position", "mediaList" and
 * "onlineLesson". Only onlineLesson may be left out, and it then reads back as null.
 */
data class MediaDetailFragmentArgs(
  val media: Media,
  val position: Int,
  val mediaList: Array<Media>,
  val onlineLesson: OnlineLesson? = null
) : NavArgs {
  /**
   * The casts below are guarded by isAssignableFrom checks made at run time, so the compiler
   * warning does not apply to them.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, so one branch holds for every value of the type. A type
    // that is neither Parcelable nor Serializable throws here instead of writing the key.
    if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
      result.putParcelable("media", this.media as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
      result.putSerializable("media", this.media as Serializable)
    } else {
      throw UnsupportedOperationException(Media::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("position", this.position)
    // The list is written as a Parcelable array. fromBundle casts each element back to Media, so
    // an element of any other class throws ClassCastException there.
    result.putParcelableArray("mediaList", this.mediaList)
    // This branch has no else. An OnlineLesson type that is neither Parcelable nor Serializable
    // leaves the key unwritten, and fromBundle then reads it as null.
    if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.putParcelable("onlineLesson", this.onlineLesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.putSerializable("onlineLesson", this.onlineLesson as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
      result.set("media", this.media as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
      result.set("media", this.media as Serializable)
    } else {
      throw UnsupportedOperationException(Media::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("position", this.position)
    result.set("mediaList", this.mediaList)
    if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("onlineLesson", this.onlineLesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("onlineLesson", this.onlineLesson as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MediaDetailFragmentArgs {
      // Media and OnlineLesson are app classes, so the Bundle needs the app's class loader to
      // unparcel them.
      bundle.classLoader = MediaDetailFragmentArgs::class.java.classLoader
      val __media : Media?
      if (bundle.containsKey("media")) {
        if (Parcelable::class.java.isAssignableFrom(Media::class.java) ||
            Serializable::class.java.isAssignableFrom(Media::class.java)) {
          __media = bundle.get("media") as Media?
        } else {
          throw UnsupportedOperationException(Media::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key.
        if (__media == null) {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // getInt gives 0 for an absent key. Presence is checked first, so a missing position
        // throws instead of becoming 0.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __mediaList : Array<Media>?
      if (bundle.containsKey("mediaList")) {
        // getParcelableArray returns Array<Parcelable>. Each element is cast and copied into a new
        // Array<Media>.
        __mediaList = bundle.getParcelableArray("mediaList")?.map { it as Media }?.toTypedArray()
        if (__mediaList == null) {
          throw IllegalArgumentException("Argument \"mediaList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaList\" is missing and does not have an android:defaultValue")
      }
      val __onlineLesson : OnlineLesson?
      if (bundle.containsKey("onlineLesson")) {
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
            Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          __onlineLesson = bundle.get("onlineLesson") as OnlineLesson?
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Absence is allowed here and means there is no lesson.
        __onlineLesson = null
      }
      return MediaDetailFragmentArgs(__media, __position, __mediaList, __onlineLesson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MediaDetailFragmentArgs {
      val __media : Media?
      if (savedStateHandle.contains("media")) {
        if (Parcelable::class.java.isAssignableFrom(Media::class.java) ||
            Serializable::class.java.isAssignableFrom(Media::class.java)) {
          __media = savedStateHandle.get<Media?>("media")
        } else {
          throw UnsupportedOperationException(Media::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__media == null) {
          throw IllegalArgumentException("Argument \"media\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // SavedStateHandle stores the Int as a nullable object, so a stored null has to be
        // rejected explicitly.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __mediaList : Array<Media>?
      if (savedStateHandle.contains("mediaList")) {
        // The stored array is read as Parcelable elements, and each one is cast to Media and
        // copied into a typed array.
        __mediaList = savedStateHandle.get<Array<Parcelable>>("mediaList")?.map { it as Media }?.toTypedArray()
        if (__mediaList == null) {
          throw IllegalArgumentException("Argument \"mediaList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaList\" is missing and does not have an android:defaultValue")
      }
      val __onlineLesson : OnlineLesson?
      if (savedStateHandle.contains("onlineLesson")) {
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
            Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          __onlineLesson = savedStateHandle.get<OnlineLesson?>("onlineLesson")
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onlineLesson = null
      }
      return MediaDetailFragmentArgs(__media, __position, __mediaList, __onlineLesson)
    }
  }
}
