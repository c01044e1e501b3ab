/*
 * Holds the tabIndex navigation argument, which defaults to 0, and converts it to and from a
 * Bundle or SavedStateHandle under the key "tabIndex".
 */
package uk.co.torrevik.onexp.main.social.friends

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FriendsParentFragmentArgs(
  val tabIndex: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tabIndex", this.tabIndex)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tabIndex", this.tabIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FriendsParentFragmentArgs {
      bundle.classLoader = FriendsParentFragmentArgs::class.java.classLoader
      val __tabIndex : Int
      // A missing key falls back to 0 here rather than throwing, matching the constructor default.
      if (bundle.containsKey("tabIndex")) {
        __tabIndex = bundle.getInt("tabIndex")
      } else {
        __tabIndex = 0
      }
      return FriendsParentFragmentArgs(__tabIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FriendsParentFragmentArgs
        {
      val __tabIndex : Int?
      if (savedStateHandle.contains("tabIndex")) {
        __tabIndex = savedStateHandle["tabIndex"]
        // A SavedStateHandle can hold null under the key, which this non-null Int rejects; an
        // absent key falls back to 0 instead.
        if (__tabIndex == null) {
          throw IllegalArgumentException("Argument \"tabIndex\" of type integer does not support null values")
        }
      } else {
        __tabIndex = 0
      }
      return FriendsParentFragmentArgs(__tabIndex)
    }
  }
}
