/*
 * Builds the navigation action from the weekly availability screen to the per-day locations
 * screen, carrying the day index and its display label. The companion factory is the only way to
 * get an instance, and it exposes the private data class only as NavDirections.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class SetWeeklyAvailabilityFragmentDirections private constructor() {
  private data class ActionSetWeeklyAvailabilityFragmentToLocationByDayFragment(
    public val `day`: Int,
    public val label: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_setWeeklyAvailabilityFragment_to_locationByDayFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle do not
        // affect later reads.
        val result = Bundle()
        result.putInt("day", this.`day`)
        result.putString("label", this.label)
        return result
      }
  }

  public companion object {
    public
        fun actionSetWeeklyAvailabilityFragmentToLocationByDayFragment(day: Int, label: String):
        NavDirections = ActionSetWeeklyAvailabilityFragmentToLocationByDayFragment(day, label)
  }
}
