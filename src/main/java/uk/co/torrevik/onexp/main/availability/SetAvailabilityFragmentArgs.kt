/*
 * Carries the optional session location and availability into the set-availability screen and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "location" and
 * "availability". For each field, the writers use Parcelable if the declared type implements it,
 * otherwise Serializable, and skip the key if it is neither. The readers treat a missing key as
 * null and throw UnsupportedOperationException when the key is present but the type supports
 * neither. A value written by toBundle reads back through fromBundle, and likewise for the
 * SavedStateHandle pair.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.SessionLocation

data class SetAvailabilityFragmentArgs(
  val location: SessionLocation? = null,
  val availability: Availability? = null
) : NavArgs {
  /**
   * Each cast is reached only after isAssignableFrom has shown that the declared type implements
   * that interface, which is why the cast warning is suppressed. A null field is still written, so
   * its key is present and reads back as null rather than as absent.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SessionLocation::class.java)) {
      result.putParcelable("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SessionLocation::class.java)) {
      result.putSerializable("location", this.location as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
      result.putParcelable("availability", this.availability as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
      result.putSerializable("availability", this.availability as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SessionLocation::class.java)) {
      result.set("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SessionLocation::class.java)) {
      result.set("location", this.location as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
      result.set("availability", this.availability as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
      result.set("availability", this.availability as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetAvailabilityFragmentArgs {
      // Set so that unparcelling or deserializing a custom type can load that type's class from
      // this app's class loader.
      bundle.classLoader = SetAvailabilityFragmentArgs::class.java.classLoader
      val __location : SessionLocation?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(SessionLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionLocation::class.java)) {
          // A value of another type stored under this key fails the cast with ClassCastException
          // instead of becoming null.
          __location = bundle.get("location") as SessionLocation?
        } else {
          throw UnsupportedOperationException(SessionLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      val __availability : Availability?
      if (bundle.containsKey("availability")) {
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java) ||
            Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          __availability = bundle.get("availability") as Availability?
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __availability = null
      }
      return SetAvailabilityFragmentArgs(__location, __availability)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetAvailabilityFragmentArgs {
      val __location : SessionLocation?
      if (savedStateHandle.contains("location")) {
        if (Parcelable::class.java.isAssignableFrom(SessionLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(SessionLocation::class.java)) {
          __location = savedStateHandle.get<SessionLocation?>("location")
        } else {
          throw UnsupportedOperationException(SessionLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      val __availability : Availability?
      if (savedStateHandle.contains("availability")) {
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java) ||
            Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          __availability = savedStateHandle.get<Availability?>("availability")
        } else {
          throw UnsupportedOperationException(Availability::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __availability = null
      }
      return SetAvailabilityFragmentArgs(__location, __availability)
    }
  }
}
