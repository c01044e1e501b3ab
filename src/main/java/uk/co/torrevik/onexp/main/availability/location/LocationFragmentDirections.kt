/*
 * Builds the NavDirections objects used to leave the location screen. The add-location action
 * carries no arguments. The set-availability action packs an optional location and availability
 * into a Bundle, and null values are still written under their keys.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.SessionLocation

/**
 * The private constructor means instances are never made; only the companion factory methods are
 * used.
 */
class LocationFragmentDirections private constructor() {
  private data class ActionLocationFragmentToSetAvailabilityFragment(
    public val location: SessionLocation? = null,
    public val availability: Availability? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_locationFragment_to_setAvailabilityFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each argument is stored as Parcelable if its class implements Parcelable, otherwise as
        // Serializable; a class implementing neither leaves that key out of the Bundle.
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
    fun actionLocationFragmentToAddLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationFragment_to_addLocationFragment)

    /**
     * Both arguments default to null, so a caller may pass either, both or neither.
     */
    fun actionLocationFragmentToSetAvailabilityFragment(
      location: SessionLocation? = null,
      availability: Availability? = null,
    ): NavDirections = ActionLocationFragmentToSetAvailabilityFragment(location, availability)
  }
}
