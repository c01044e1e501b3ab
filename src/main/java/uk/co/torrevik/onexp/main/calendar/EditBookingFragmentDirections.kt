/*
 * Provides typed navigation actions from the edit booking screen to the clients screen and to the
 * coach sessions screen. The constructor is private, so callers get actions only through the
 * companion factories. Each factory wraps its parameters in a private NavDirections whose actionId
 * names the navigation graph action. Its arguments getter builds a fresh Bundle on each read.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class EditBookingFragmentDirections private constructor() {
  private data class ActionEditBookingFragmentToClientsFragment(
    val direction: String? = null,
    val tabPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_editBookingFragment_to_clientsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("direction", this.direction)
        // The Bundle key is "tab_position", not the property name, so the receiving screen must
        // read that key.
        result.putInt("tab_position", this.tabPosition)
        return result
      }
  }

  private data class ActionEditBookingToCoachSessionsFragment(
    val direction: String? = null,
    val discounts: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_editBooking_to_coachSessionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("direction", this.direction)
        result.putBoolean("discounts", this.discounts)
        return result
      }
  }

  companion object {
    /**
     * With no arguments, this sends a null direction and tab position 0.
     */
    fun actionEditBookingFragmentToClientsFragment(direction: String? = null, tabPosition: Int = 0):
        NavDirections = ActionEditBookingFragmentToClientsFragment(direction, tabPosition)

    /**
     * With no arguments, this sends a null direction and discounts set to false.
     */
    fun actionEditBookingToCoachSessionsFragment(direction: String? = null, discounts: Boolean =
        false): NavDirections = ActionEditBookingToCoachSessionsFragment(direction, discounts)
  }
}
