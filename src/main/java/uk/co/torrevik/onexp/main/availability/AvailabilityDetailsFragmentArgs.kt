/*
 * Carries the single required Availability argument of the details screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "availability". Writing picks Parcelable or
 * Serializable by checking the Availability class itself. Reading requires the key to be present
 * with a non-null value and otherwise throws IllegalArgumentException. If Availability implements
 * neither interface, every path throws UnsupportedOperationException.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import uk.co.torrevik.onexp.api.apimodels.Availability

data class AvailabilityDetailsFragmentArgs(
  val availability: Availability
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
      result.putParcelable("availability", this.availability as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
      result.putSerializable("availability", this.availability as Serializable)
    } else {
      throw UnsupportedOperationException(Availability::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * The new handle holds only the "availability" entry.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
      result.set("availability", this.availability as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
      result.set("availability", this.availability as Serializable)
    } else {
      throw UnsupportedOperationException(Availability::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AvailabilityDetailsFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's Availability class when its
      // contents arrived parcelled.
      bundle.setClassLoader(AvailabilityDetailsFragmentArgs::class.java.classLoader)
      val __availability : Availability?
      if (bundle.containsKey("availability")) {
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java) ||
            Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          // Bundle.get is untyped, so a value of another type under this key fails here with
          // ClassCastException.
          __availability = bundle.get("availability") as Availability?
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from the missing-key
        // case below.
        if (__availability == null) {
          throw IllegalArgumentException("Argument \"availability\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availability\" is missing and does not have an android:defaultValue")
      }
      return AvailabilityDetailsFragmentArgs(__availability)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AvailabilityDetailsFragmentArgs {
      val __availability : Availability?
      if (savedStateHandle.contains("availability")) {
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java) ||
            Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          // No class loader step is needed here because the handle holds the object itself.
          __availability = savedStateHandle.get<Availability?>("availability")
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__availability == null) {
          throw IllegalArgumentException("Argument \"availability\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availability\" is missing and does not have an android:defaultValue")
      }
      return AvailabilityDetailsFragmentArgs(__availability)
    }
  }
}
