/*
 * Supplies NavDirections for the two actions leaving the add-location screen, to the location list
 * and to the map picker. Neither one carries arguments, so any bundle has to be passed separately.
 */
package uk.co.torrevik.onexp.main.availability.location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class AddLocationFragmentDirections private constructor() {
  companion object {
    fun actionAddLocationFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addLocationFragment_to_locationFragment)

    fun actionAddLocationFragmentToMapPickerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addLocationFragment_to_mapPickerFragment)
  }
}
