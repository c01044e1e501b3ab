/*
 * Builds the navigation requests that leave the new-event and set-availability screens, each
 * pairing a navigation action ID with a Bundle of arguments. Callers obtain them only through the
 * companion factory functions and hand the result to a NavController, which reads actionId and
 * arguments. The Bundle keys written here must match the argument names the destination screens
 * read, so renaming a key on one side alone breaks the hand-off.
 */
package uk.co.torrevik.onexp.main.calendar.event

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead

/**
 * The private constructor leaves the companion object as the only way to obtain directions.
 */
class NewEventFragmentDirections private constructor() {
  private data class ActionNewEventFragmentToSessionTypeFragment(
    val direction: String? = null,
    val discounts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_newEventFragment_to_sessionTypeFragment

    /**
     * A fresh Bundle is built on each read; a null direction is stored as a null string under
     * "direction".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("direction", this.direction)
        result.putBoolean("discounts", this.discounts)
        return result
      }
  }

  private data class ActionNewEventFragmentToClientsFragment(
    val direction: String? = null,
    val tabPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_newEventFragment_to_clientsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("direction", this.direction)
        // The key is "tab_position", not the property name, so the destination must read that
        // exact spelling.
        result.putInt("tab_position", this.tabPosition)
        return result
      }
  }

  private data class ActionSetAvailabilityFragmentToSessionsFragment(
    val direction: String? = null,
    val discounts: Boolean = false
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
    val attendeesList: Array<UserRead>
  ) : NavDirections {
    override val actionId: Int = R.id.action_setAvailabilityFragment_to_attendeesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray requires UserRead to be Parcelable; the attendees travel under the
        // key "attendeesList".
        result.putParcelableArray("attendeesList", this.attendeesList)
        return result
      }
  }

  companion object {
    fun actionNewEventFragmentToSessionTypeFragment(direction: String? = null,
        discounts: Boolean = false): NavDirections =
        ActionNewEventFragmentToSessionTypeFragment(direction, discounts)

    fun actionNewEventFragmentToClientsFragment(direction: String? = null, tabPosition: Int = 0):
        NavDirections = ActionNewEventFragmentToClientsFragment(direction, tabPosition)

    /**
     * This action carries no arguments, so the stock ActionOnlyNavDirections, whose Bundle is
     * empty, is enough.
     */
    fun actionSetAvailabilityFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setAvailabilityFragment_to_locationFragment)

    /**
     * Uses the same keys and defaults as the session-type action but a different action ID.
     */
    fun actionSetAvailabilityFragmentToSessionsFragment(direction: String? = null,
        discounts: Boolean = false): NavDirections =
        ActionSetAvailabilityFragmentToSessionsFragment(direction, discounts)

    fun actionSetAvailabilityFragmentToAttendeesFragment(attendeesList: Array<UserRead>):
        NavDirections = ActionSetAvailabilityFragmentToAttendeesFragment(attendeesList)
  }
}
