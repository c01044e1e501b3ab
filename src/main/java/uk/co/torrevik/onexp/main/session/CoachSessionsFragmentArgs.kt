/*
 * Holds the two navigation arguments of the coach sessions screen, an optional direction string
 * and a discounts flag, and converts them to and from a Bundle or a SavedStateHandle. Both readers
 * fall back to null and false when a key is absent.
 */
package uk.co.torrevik.onexp.main.session

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CoachSessionsFragmentArgs(
  val direction: String? = null,
  val discounts: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("direction", this.direction)
    result.putBoolean("discounts", this.discounts)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("direction", this.direction)
    result.set("discounts", this.discounts)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CoachSessionsFragmentArgs {
      // The class loader is set before any value is read, so values the bundle holds are unpacked
      // with this app's classes.
      bundle.setClassLoader(CoachSessionsFragmentArgs::class.java.classLoader)
      val __direction : String?
      if (bundle.containsKey("direction")) {
        __direction = bundle.getString("direction")
      } else {
        __direction = null
      }
      val __discounts : Boolean
      if (bundle.containsKey("discounts")) {
        __discounts = bundle.getBoolean("discounts")
      } else {
        __discounts = false
      }
      return CoachSessionsFragmentArgs(__direction, __discounts)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoachSessionsFragmentArgs {
      val __direction : String?
      if (savedStateHandle.contains("direction")) {
        // A present key holding null still gives a null direction, since direction allows null.
        __direction = savedStateHandle["direction"]
      } else {
        __direction = null
      }
      // This is nullable so that a stored null can be detected. A present key with a null value is
      // rejected, while a missing key gives false.
      val __discounts : Boolean?
      if (savedStateHandle.contains("discounts")) {
        __discounts = savedStateHandle["discounts"]
        if (__discounts == null) {
          throw IllegalArgumentException("Argument \"discounts\" of type boolean does not support null values")
        }
      } else {
        __discounts = false
      }
      return CoachSessionsFragmentArgs(__direction, __discounts)
    }
  }
}
