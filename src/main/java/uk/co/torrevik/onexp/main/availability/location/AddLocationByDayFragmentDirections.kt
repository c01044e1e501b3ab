/*
 * Exposes the one navigation action from the add-location-by-day screen to the location screen,
 * which carries only an action id.
 */
package uk.co.torrevik.onexp.main.availability.location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class AddLocationByDayFragmentDirections private constructor() {
    companion object {
        fun actionAddLocationByDayFragmentToLocationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addLocationByDayFragment_to_locationFragment)
    }
}
