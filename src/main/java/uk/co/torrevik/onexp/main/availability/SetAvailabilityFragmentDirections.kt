/*
 * Builds the NavDirections that move from the set-availability screen to five destinations. The
 * three actions without arguments use the library's ActionOnlyNavDirections. The sessions and
 * attendees actions wrap their values in private data classes. Each read of their arguments getter
 * packs a new Bundle under fixed keys, and the destination must read those keys back by the same
 * names.
 */
package uk.co.torrevik.onexp.main.availability

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead

class SetAvailabilityFragmentDirections private constructor() {
  companion object {
    fun actionSetAvailabilityFragmentToAvailabilityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setAvailabilityFragment_to_availabilityFragment)

    fun actionSetAvailabilityFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setAvailabilityFragment_to_locationFragment)

    fun actionSetAvailabilityFragmentToRecurringFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setAvailabilityFragment_to_recurringFragment)

    /**
     * With the defaults, the action still writes both keys: "direction" holds null and "discounts"
     * holds false.
     */
    fun actionSetAvailabilityFragmentToSessionsFragment(
      direction: String? = null,
      discounts: Boolean = false,
    ): NavDirections = ActionSetAvailabilityFragmentToSessionsFragment(direction, discounts)

    fun actionSetAvailabilityFragmentToAttendeesFragment(attendeesList: Array<UserRead>):
        NavDirections = ActionSetAvailabilityFragmentToAttendeesFragment(attendeesList)
  }

  /**
   * As a data class, two instances with the same direction and discounts compare equal.
   */
  private data class ActionSetAvailabilityFragmentToSessionsFragment(
    val direction: String? = null,
    val discounts: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_setAvailabilityFragment_to_sessionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("direction", this.direction)
        result.putBoolean("discounts", this.discounts)
        return result
      }
  }

  private data class ActionSetAvailabilityFragmentToAttendeesFragment(
    val attendeesList: Array<UserRead>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_setAvailabilityFragment_to_attendeesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is stored as Parcelables, so UserRead must implement Parcelable for this call
        // to compile.
        result.putParcelableArray("attendeesList", this.attendeesList)
        return result
      }
  }
}
