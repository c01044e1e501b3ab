/*
 * Wraps the single required HealthSeries navigation argument and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "series". The writers check at runtime whether HealthSeries
 * implements Parcelable or Serializable and store the value through the matching call. The readers
 * accept either form and cast it back. Both readers throw IllegalArgumentException when the key is
 * absent or holds null, and every path throws UnsupportedOperationException if HealthSeries
 * implements neither interface.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.HealthSeries

data class HealthDetailsFragmentArgs(
    val series: HealthSeries
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HealthSeries::class.java)) {
            result.putParcelable("series", this.series as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthSeries::class.java)) {
            result.putSerializable("series", this.series as Serializable)
        } else {
            throw UnsupportedOperationException(HealthSeries::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-first order as toBundle, so both containers hold the value
        // in the same form.
        if (Parcelable::class.java.isAssignableFrom(HealthSeries::class.java)) {
            result.set("series", this.series as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthSeries::class.java)) {
            result.set("series", this.series as Serializable)
        } else {
            throw UnsupportedOperationException(HealthSeries::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthDetailsFragmentArgs {
            // Pointing the bundle at this class's loader lets a stored Parcelable of an app type
            // be rebuilt when it is read back.
            bundle.classLoader = HealthDetailsFragmentArgs::class.java.classLoader
            val __series : HealthSeries?
            if (bundle.containsKey("series")) {
                if (Parcelable::class.java.isAssignableFrom(HealthSeries::class.java) ||
                    Serializable::class.java.isAssignableFrom(HealthSeries::class.java)) {
                    // Bundle.get returns the stored object whichever way it was put, so one cast
                    // back to HealthSeries serves both the Parcelable and the Serializable case.
                    __series = bundle.get("series") as HealthSeries?
                } else {
                    throw UnsupportedOperationException(HealthSeries::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // because the property is non-null.
                if (__series == null) {
                    throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
            }
            return HealthDetailsFragmentArgs(__series)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HealthDetailsFragmentArgs {
            val __series : HealthSeries?
            if (savedStateHandle.contains("series")) {
                if (Parcelable::class.java.isAssignableFrom(HealthSeries::class.java) ||
                    Serializable::class.java.isAssignableFrom(HealthSeries::class.java)) {
                    // The typed get returns the value as stored, so no separate branch per
                    // interface is needed here either.
                    __series = savedStateHandle.get<HealthSeries?>("series")
                } else {
                    throw UnsupportedOperationException(HealthSeries::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__series == null) {
                    throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
            }
            return HealthDetailsFragmentArgs(__series)
        }
    }
}
