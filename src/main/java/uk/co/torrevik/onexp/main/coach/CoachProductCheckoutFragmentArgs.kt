/*
 * Carries the one required integer "id" argument between a typed object, a navigation Bundle and a
 * SavedStateHandle. The writers store it under the key "id", and the companion readers look for
 * that same key. Both readers throw IllegalArgumentException when the key is absent, and
 * fromSavedStateHandle also throws when the stored value is null.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CoachProductCheckoutFragmentArgs(
  val id: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CoachProductCheckoutFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CoachProductCheckoutFragmentArgs::class.java.classLoader)
      val __id : Int
      // getInt returns 0 for a missing key, so without this check a missing argument could not be
      // told apart from a real id of 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return CoachProductCheckoutFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CoachProductCheckoutFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The handle can hold an explicit null under the key, so finding the key is not enough on
        // its own.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return CoachProductCheckoutFragmentArgs(__id)
    }
  }
}
