package uk.co.torrevik.onexp.main.shop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Safe Args class for coachShopDetailFragment (argument "id"), written by hand in the generated
 * form because it was missing; CoachShopEditFragment reads the same argument.
 */
data class CoachShopDetailFragmentArgs(
  val id: Int
) : NavArgs {
  /**
   * The "id" key must match the nav graph argument and the key read in fromBundle.
   */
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
    fun fromBundle(bundle: Bundle): CoachShopDetailFragmentArgs {
      // Set before any read, so values put by the app's classes can be unmarshalled.
      bundle.classLoader = CoachShopDetailFragmentArgs::class.java.classLoader
      val __id : Int
      // There is no default: Bundle.getInt would give 0 for a missing key, so absence throws
      // instead.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return CoachShopDetailFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoachShopDetailFragmentArgs {
      val __id : Int?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        // The key may be present with a null value, which an Int argument cannot take.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return CoachShopDetailFragmentArgs(__id)
    }
  }
}
