/*
 * Carries one required EventList argument under the key "event" between navigation destinations.
 * It is written into a Bundle or a SavedStateHandle as Parcelable or Serializable, depending on
 * which interface EventList implements. It is read back by the matching companion factory, which
 * throws if the key is missing or holds null.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uk.co.torrevik.onexp.api.apimodels.EventList

data class UpcomingBookingDetailFragmentArgs(
  val event: EventList
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so an EventList that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
      result.putParcelable("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
      result.putSerializable("event", this.event as Serializable)
    } else {
      // Reached only when EventList implements neither interface, and then every conversion in
      // this class throws.
      throw UnsupportedOperationException(EventList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
      // The same key is used as in toBundle, so either form can be read back by its matching
      // factory.
      result.set("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
      result.set("event", this.event as Serializable)
    } else {
      throw UnsupportedOperationException(EventList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpcomingBookingDetailFragmentArgs {
      // The bundle gets this class's loader so the app's EventList type can be resolved when the
      // value is read.
      bundle.classLoader = UpcomingBookingDetailFragmentArgs::class.java.classLoader
      val __event : EventList?
      if (bundle.containsKey("event")) {
        if (Parcelable::class.java.isAssignableFrom(EventList::class.java) ||
            Serializable::class.java.isAssignableFrom(EventList::class.java)) {
          __event = bundle.get("event") as EventList?
        } else {
          throw UnsupportedOperationException(EventList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, which is a separate error from a
        // missing key.
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return UpcomingBookingDetailFragmentArgs(__event)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpcomingBookingDetailFragmentArgs
        {
      val __event : EventList?
      if (savedStateHandle.contains("event")) {
        if (Parcelable::class.java.isAssignableFrom(EventList::class.java) ||
            Serializable::class.java.isAssignableFrom(EventList::class.java)) {
          // The declared EventList? type of __event sets the type that the handle's value is cast
          // to here.
          __event = savedStateHandle["event"]
        } else {
          throw UnsupportedOperationException(EventList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return UpcomingBookingDetailFragmentArgs(__event)
    }
  }
}
