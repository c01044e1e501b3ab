/*
 * Builds the navigation action to the add-location screen, packing day and label into a Bundle
 * under the keys that LocationByDayFragmentArgs reads back.
 */
package uk.co.torrevik.onexp.main.availability.location

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class LocationByDayFragmentDirections private constructor() {
  private data class ActionLocationByDayFragmentToAddLocationByDayFragment(
    val day: Int,
    val label: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_locationByDayFragment_to_addLocationByDayFragment

    /**
     * A new Bundle is built on every read of arguments, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("day", this.day)
        result.putString("label", this.label)
        return result
      }
  }

  companion object {
    fun actionLocationByDayFragmentToAddLocationByDayFragment(
      day: Int,
      label: String
    ): NavDirections = ActionLocationByDayFragmentToAddLocationByDayFragment(day, label)
  }
}
