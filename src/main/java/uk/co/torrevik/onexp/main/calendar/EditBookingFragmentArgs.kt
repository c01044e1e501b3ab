/*
 * Carries the single required EventList argument for the edit-booking screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle. All four conversions use the same "event"
 * key, so a value written by toBundle or toSavedStateHandle can be read back by the matching
 * factory. The storage form is chosen by checking at runtime whether the EventList class
 * implements Parcelable or Serializable. Reading throws IllegalArgumentException when the key is
 * absent or holds null. Reading or writing throws UnsupportedOperationException when EventList
 * implements neither interface.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.EventList

data class EditBookingFragmentArgs(
    val `event`: EventList
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs against the EventList class, not the instance, so every event takes the
        // same branch; if the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
            result.putParcelable("event", this.`event` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
            result.putSerializable("event", this.`event` as Serializable)
        } else {
            throw UnsupportedOperationException(EventList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but stores the raw object in the handle, which is useful for creating the
     * screen's ViewModel with its arguments in tests.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
            result.set("event", this.`event` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
            result.set("event", this.`event` as Serializable)
        } else {
            throw UnsupportedOperationException(EventList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditBookingFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the EventList class when it
            // unparcels the value.
            bundle.classLoader = EditBookingFragmentArgs::class.java.classLoader
            val __event : EventList?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventList::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventList::class.java)) {
                    // The value is read untyped and cast, so a value of another type under "event"
                    // fails here with a ClassCastException.
                    __event = bundle.get("event") as EventList?
                } else {
                    throw UnsupportedOperationException(EventList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a null value, so presence alone does not satisfy the
                // non-null argument.
                if (__event == null) {
                    throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            return EditBookingFragmentArgs(__event)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditBookingFragmentArgs {
            val __event : EventList?
            if (savedStateHandle.contains("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventList::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventList::class.java)) {
                    __event = savedStateHandle.get<EventList?>("event")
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
            return EditBookingFragmentArgs(__event)
        }
    }
}
