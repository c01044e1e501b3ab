/*
 * Holds the single required OnlineLesson argument of the instructions screen and converts it to
 * and from a Bundle or SavedStateHandle under the key "lesson". Each direction checks at run time
 * whether OnlineLesson is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException when it is neither. The read paths reject a missing key or a null
 * value with IllegalArgumentException, so a built instance always holds a non-null lesson.
 */
package uk.co.torrevik.onexp.main.onlinelessons

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

data class OnlineLessonInstructionsFragmentArgs(
  val lesson: OnlineLesson
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when OnlineLesson is both, and each cast rests on the class check just
    // before it.
    if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.putParcelable("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.putSerializable("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(OnlineLesson::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(OnlineLesson::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    /**
     * JvmStatic exposes this as a static method, the form the navArgs() delegate finds by
     * reflection to build the args from the fragment's arguments.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnlineLessonInstructionsFragmentArgs {
      // Sets the class loader so the stored Parcelable can be rebuilt as an OnlineLesson when it
      // is read.
      bundle.setClassLoader(OnlineLessonInstructionsFragmentArgs::class.java.classLoader)
      val __lesson : OnlineLesson?
      if (bundle.containsKey("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
            Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          __lesson = bundle.get("lesson") as OnlineLesson?
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      return OnlineLessonInstructionsFragmentArgs(__lesson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnlineLessonInstructionsFragmentArgs {
      val __lesson : OnlineLesson?
      if (savedStateHandle.contains("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java) ||
            Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
          __lesson = savedStateHandle.get<OnlineLesson?>("lesson")
        } else {
          throw UnsupportedOperationException(OnlineLesson::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      return OnlineLessonInstructionsFragmentArgs(__lesson)
    }
  }
}
