/*
 * Carries the one required boolean navigation argument, selectionMode. It converts to and from a
 * Bundle or a SavedStateHandle, always under the key "selectionMode". It has no default value, so
 * both factory methods throw IllegalArgumentException when the key is absent.
 */
package uk.co.torrevik.onexp.main.teams

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamCoachesFragmentArgs(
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
    fun fromBundle(bundle: Bundle): TeamCoachesFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = TeamCoachesFragmentArgs::class.java.classLoader
      val __selectionMode : Boolean
      if (bundle.containsKey("selectionMode")) {
        __selectionMode = bundle.getBoolean("selectionMode")
      } else {
        throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
      }
      return TeamCoachesFragmentArgs(__selectionMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamCoachesFragmentArgs {
      val __selectionMode : Boolean?
      if (savedStateHandle.contains("selectionMode")) {
        // A SavedStateHandle can hold a key whose value is null, so a null value is rejected
        // separately from a missing key.
        __selectionMode = savedStateHandle["selectionMode"]
        if (__selectionMode == null) {
          throw IllegalArgumentException("Argument \"selectionMode\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue")
      }
      return TeamCoachesFragmentArgs(__selectionMode)
    }
  }
}
