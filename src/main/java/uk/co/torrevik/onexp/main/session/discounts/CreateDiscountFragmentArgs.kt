/*
 * Carries the single required integer session id between navigation destinations, converting it to
 * and from a Bundle or SavedStateHandle under the key "sessionId". Reading from either source
 * throws IllegalArgumentException when the key is absent, since no default value exists, and the
 * SavedStateHandle path also rejects a stored null.
 */
package uk.co.torrevik.onexp.main.session.discounts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateDiscountFragmentArgs(
  val sessionId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("sessionId", this.sessionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sessionId", this.sessionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateDiscountFragmentArgs {
      // The class loader is set on the bundle before anything is read from it.
      bundle.classLoader = CreateDiscountFragmentArgs::class.java.classLoader
      val __sessionId : Int
      if (bundle.containsKey("sessionId")) {
        __sessionId = bundle.getInt("sessionId")
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      return CreateDiscountFragmentArgs(__sessionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateDiscountFragmentArgs {
      val __sessionId : Int?
      if (savedStateHandle.contains("sessionId")) {
        __sessionId = savedStateHandle["sessionId"]
        // A handle can hold the key mapped to null, so finding the key alone does not guarantee an
        // Int.
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"sessionId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue")
      }
      return CreateDiscountFragmentArgs(__sessionId)
    }
  }
}
