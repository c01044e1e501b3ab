/*
 * Wraps a HealthSeries in a NavDirections object that pairs a fixed navigation action id with a
 * Bundle holding the series under the key "series". The outer class has a private constructor, so
 * callers get this object only through the companion factory, and each read of arguments builds a
 * new Bundle.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.HealthSeries

class ClientHealthProfileFragmentDirections private constructor() {
  private data class ActionClientHealthProfileFragmentToHealthDetailsFragment(
    val series: HealthSeries
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_clientHealthProfileFragment_to_healthDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class rather than the instance, so every call takes
        // the same branch. If HealthSeries is neither Parcelable nor Serializable, the throw
        // happens when arguments is read, not when the factory is called.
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
  }

  companion object {
    public fun actionClientHealthProfileFragmentToHealthDetailsFragment(series: HealthSeries):
        NavDirections =
        ActionClientHealthProfileFragmentToHealthDetailsFragment(series)
  }
}
