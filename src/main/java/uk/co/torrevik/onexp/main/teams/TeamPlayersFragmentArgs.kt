/*
 * Holds the single required boolean selectionMode for the team players screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "selectionMode". Both readers throw
 * IllegalArgumentException when the key is absent, because the argument has no default. The
 * writers and readers must use the same key string for a round trip to work.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamPlayersFragmentArgs(
  val selectionMode: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("selectionMode", this.selectionMode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectionMode", this.selectionMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamPlayersFragmentArgs {
      bundle.setClassLoader(TeamPlayersFragmentArgs::class.java.classLoader)
      val __selectionMode : Boolean
      // getBoolean would return false for a missing key, so containsKey is checked first to tell a
      // missing argument from a stored false.
      if (bundle.containsKey("selectionMode")) {
        __selectionMode = bundle.getBoolean("selectionMode")
      } else {
        throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
      }
      return TeamPlayersFragmentArgs(__selectionMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamPlayersFragmentArgs {
      val __selectionMode : Boolean?
      if (savedStateHandle.contains("selectionMode")) {
        // A key that is present but holds null is also rejected, because the constructor needs a
        // non-null Boolean.
        __selectionMode = savedStateHandle["selectionMode"]
        if (__selectionMode == null) {
          throw IllegalArgumentException("Argument \"selectionMode\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
      }
      return TeamPlayersFragmentArgs(__selectionMode)
    }
  }
}
