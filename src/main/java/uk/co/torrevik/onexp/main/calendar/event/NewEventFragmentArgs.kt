/*
 * Holds the single required selected_timestamp navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException
 * when the key is absent, since the argument has no default. The SavedStateHandle reader also
 * throws when the stored value is null.
 */
package uk.co.torrevik.onexp.main.calendar.event

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewEventFragmentArgs(
  val selectedTimestamp: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("selected_timestamp", this.selectedTimestamp)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selected_timestamp", this.selectedTimestamp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewEventFragmentArgs {
      // Assigns this class's loader to the bundle before any value is read from it.
      bundle.classLoader = NewEventFragmentArgs::class.java.classLoader
      val __selectedTimestamp : Long
      if (bundle.containsKey("selected_timestamp")) {
        __selectedTimestamp = bundle.getLong("selected_timestamp")
      } else {
        throw IllegalArgumentException("Required argument \"selected_timestamp\" is missing and does not have an android:defaultValue")
      }
      return NewEventFragmentArgs(__selectedTimestamp)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NewEventFragmentArgs {
      // Nullable because the handle can hold a null entry for the key; after the null check it is
      // used as a plain Long.
      val __selectedTimestamp : Long?
      if (savedStateHandle.contains("selected_timestamp")) {
        __selectedTimestamp = savedStateHandle["selected_timestamp"]
        if (__selectedTimestamp == null) {
          throw IllegalArgumentException("Argument \"selected_timestamp\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selected_timestamp\" is missing and does not have an android:defaultValue")
      }
      return NewEventFragmentArgs(__selectedTimestamp)
    }
  }
}
