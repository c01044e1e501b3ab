/*
 * Carries the two required string arguments, session and coach name, between navigation
 * destinations. The fragment reads them via navArgs; toBundle and toSavedStateHandle write both
 * keys, and fromBundle and fromSavedStateHandle read them back under the same names. Both readers
 * reject a missing key and a key holding null with IllegalArgumentException, checked in order, so
 * a bundle lacking both reports sessionName first. The key strings must match on both sides or
 * reading fails.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BookingConfirmedFragmentArgs(
  val sessionName: String,
  val coachName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sessionName", this.sessionName)
    result.putString("coachName", this.coachName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sessionName", this.sessionName)
    result.set("coachName", this.coachName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingConfirmedFragmentArgs {
      // Sets the class loader so values in the bundle can be unpacked with this class's loader.
      bundle.classLoader = BookingConfirmedFragmentArgs::class.java.classLoader
      val __sessionName : String?
      if (bundle.containsKey("sessionName")) {
        __sessionName = bundle.getString("sessionName")
        if (__sessionName == null) {
          throw IllegalArgumentException("Argument \"sessionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionName\" is missing and does not have an android:defaultValue")
      }
      val __coachName : String?
      if (bundle.containsKey("coachName")) {
        __coachName = bundle.getString("coachName")
        if (__coachName == null) {
          throw IllegalArgumentException("Argument \"coachName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coachName\" is missing and does not have an android:defaultValue")
      }
      return BookingConfirmedFragmentArgs(__sessionName, __coachName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookingConfirmedFragmentArgs {
      val __sessionName : String?
      if (savedStateHandle.contains("sessionName")) {
        __sessionName = savedStateHandle["sessionName"]
        if (__sessionName == null) {
          throw IllegalArgumentException("Argument \"sessionName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sessionName\" is missing and does not have an android:defaultValue")
      }
      val __coachName : String?
      if (savedStateHandle.contains("coachName")) {
        __coachName = savedStateHandle["coachName"]
        if (__coachName == null) {
          throw IllegalArgumentException("Argument \"coachName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coachName\" is missing and does not have an android:defaultValue")
      }
      return BookingConfirmedFragmentArgs(__sessionName, __coachName)
    }
  }
}
