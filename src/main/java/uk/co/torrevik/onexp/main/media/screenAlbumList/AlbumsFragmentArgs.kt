/*
 * Holds two optional navigation arguments, a coaching practice and an online lesson, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "selectedCoach" and
 * "onlineLesson". On writing, a runtime check of whether each type is Parcelable or Serializable
 * picks the storage call. Reading needs one of those two and throws UnsupportedOperationException
 * when a key is present but the type is neither. A missing key reads as null, the same as the
 * constructor defaults.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson

data class AlbumsFragmentArgs(
  val selectedCoach: CoachingPractice? = null,
  val onlineLesson: OnlineLesson? = null
) : NavArgs {
  /**
   * Parcelable is tested first, so a type implementing both is stored as Parcelable; a null value
   * is still written as a null entry under its key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Follows the same Parcelable-then-Serializable order as toBundle, writing into a fresh handle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
      result.set("selectedCoach", this.selectedCoach as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
      result.set("selectedCoach", this.selectedCoach as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("onlineLesson", this.onlineLesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnlineLesson::class.java)) {
      result.set("onlineLesson", this.onlineLesson as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlbumsFragmentArgs {
      // Sets the class loader so that Parcelable entries of app classes can be unmarshalled by the
      // get calls below.
      bundle.setClassLoader(AlbumsFragmentArgs::class.java.classLoader)
      val __selectedCoach : CoachingPractice?
      if (bundle.containsKey("selectedCoach")) {
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
            Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          // The unchecked cast throws ClassCastException if the key holds a value of another type.
          __selectedCoach = bundle.get("selectedCoach") as CoachingPractice?
        } else {
          throw UnsupportedOperationException(CoachingPractice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedCoach = null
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
        __onlineLesson = null
      }
      return AlbumsFragmentArgs(__selectedCoach, __onlineLesson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlbumsFragmentArgs {
      val __selectedCoach : CoachingPractice?
      if (savedStateHandle.contains("selectedCoach")) {
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java) ||
            Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          __selectedCoach = savedStateHandle.get<CoachingPractice?>("selectedCoach")
        } else {
          throw UnsupportedOperationException(CoachingPractice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedCoach = null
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
      // With neither key present, this returns the same value as AlbumsFragmentArgs().
      return AlbumsFragmentArgs(__selectedCoach, __onlineLesson)
    }
  }
}
