/*
 * Holds the single nullable direction navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "direction".
 */
package uk.co.torrevik.onexp.main.social.friends

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FriendsFragmentArgs(
  val direction: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("direction", this.direction)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("direction", this.direction)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FriendsFragmentArgs {
      // The class loader is set before reading so the Bundle can unpack its contents with this
      // app's classes.
      bundle.classLoader = FriendsFragmentArgs::class.java.classLoader
      val __direction : String?
      if (bundle.containsKey("direction")) {
        __direction = bundle.getString("direction")
      } else {
        throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
      }
      return FriendsFragmentArgs(__direction)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FriendsFragmentArgs {
      // Follows the same rule as fromBundle: only presence is checked, so a stored null is
      // accepted.
      val __direction : String?
      if (savedStateHandle.contains("direction")) {
        __direction = savedStateHandle["direction"]
      } else {
        throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
      }
      return FriendsFragmentArgs(__direction)
    }
  }
}
