/*
 * Builds the navigation directions used to leave the health dashboard. One action carries a
 * HealthSeries packed into a Bundle under the key "series", and the other carries no arguments.
 * Callers go through the companion factory functions. The private data class keeps the series and
 * builds a fresh Bundle each time arguments is read.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.HealthSeries

class ClientHealthDashboardFragmentDirections private constructor() {
  private data class ActionHealthDashboardFragmentToHealthDetailsFragment(
    val series: HealthSeries
  ) : NavDirections {
    override val actionId: Int = R.id.action_healthDashboardFragment_to_healthDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable. A type that implements neither throws only when arguments is read, not when
      // the directions are created.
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
    fun actionHealthDashboardFragmentToHealthDetailsFragment(series: HealthSeries): NavDirections
        = ActionHealthDashboardFragmentToHealthDetailsFragment(series)

    fun actionHealthDashboardFragmentToClientHealthSharingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_healthDashboardFragment_to_clientHealthSharingFragment)
  }
}
