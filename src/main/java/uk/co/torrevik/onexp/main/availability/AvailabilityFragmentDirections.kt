/*
 * Builds the navigation actions that lead from the availability screen to three destinations:
 * availability details, set availability and weekly availability. The action classes are private,
 * so callers get them only through the companion factory methods, each of which returns a
 * NavDirections pairing an action id with its arguments. The argument Bundle is rebuilt on every
 * read of `arguments`. Each argument's storage, Parcelable or Serializable, is chosen by checking
 * its class at runtime.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.SessionLocation

class AvailabilityFragmentDirections private constructor() {
    /**
     * Carries one required availability. The getter stores it under the key "availability" and
     * throws UnsupportedOperationException if Availability implements neither interface, so
     * navigation fails rather than opening details without it.
     */
    private data class ActionAvailabilityFragmentToAvailabilityDetailsFragment(
        val availability: Availability
    ) : NavDirections {
        override val actionId = R.id.action_availabilityFragment_to_availabilityDetailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored as
                // a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
                    result.putParcelable("availability", this.availability as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
                    result.putSerializable("availability", this.availability as Serializable)
                } else {
                    throw UnsupportedOperationException("${Availability::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both arguments are optional and default to null; a null value is still put under its key.
     * With no else branch, a type that implements neither interface simply has no entry in the
     * bundle.
     */
    private data class ActionAvailabilityFragmentToSetAvailabilityFragment(
        val location: SessionLocation? = null,
        val availability: Availability? = null
    ) : NavDirections {
        override val actionId = R.id.action_availabilityFragment_to_setAvailabilityFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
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
    }

    companion object {
        /**
         * Calling this with no arguments yields directions whose "location" and "availability"
         * entries are both null.
         */
        fun actionAvailabilityFragmentToSetAvailabilityFragment(
            location: SessionLocation? = null,
            availability: Availability? = null
        ): NavDirections =
            ActionAvailabilityFragmentToSetAvailabilityFragment(location, availability)

        /**
         * This destination takes no arguments, so only the action id is carried.
         */
        fun actionAvailabilityFragmentToSetWeeklyAvailabilityFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_availabilityFragment_to_setWeeklyAvailabilityFragment)

        fun actionAvailabilityFragmentToAvailabilityDetailsFragment(availability: Availability):
                NavDirections =
            ActionAvailabilityFragmentToAvailabilityDetailsFragment(availability)
    }
}
