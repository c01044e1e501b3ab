/*
 * Holds the one navigation action from the map picker to the add-location screen, which takes no
 * arguments.
 */
package uk.co.torrevik.onexp.main.session.mapview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class MapPickerFragmentDirections private constructor() {
  companion object {
    fun actionMapPickerFragmentToAddLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapPickerFragment_to_addLocationFragment)
  }
}
