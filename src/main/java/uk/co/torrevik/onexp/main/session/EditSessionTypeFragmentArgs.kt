/*
 * Carries the one required Int argument, id, into the edit session type screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "id". Both read paths throw
 * IllegalArgumentException when the key is absent, because the argument has no default. The
 * SavedStateHandle path also rejects a stored null.
 */
package uk.co.torrevik.onexp.main.session

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class EditSessionTypeFragmentArgs(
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
    fun fromBundle(bundle: Bundle): EditSessionTypeFragmentArgs {
      bundle.classLoader = EditSessionTypeFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return EditSessionTypeFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditSessionTypeFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        // The value is read as Int?, so a null stored under the key reaches the check below
        // instead of failing on unboxing.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return EditSessionTypeFragmentArgs(__id)
    }
  }
}
