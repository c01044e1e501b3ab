/*
 * Gives a typed NavDirections for the only action out of the confirmation screen, back to the
 * calendar, with no arguments.
 */
package uk.co.torrevik.onexp.main.bookings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class BookingConfirmedFragmentDirections private constructor() {
  companion object {
    fun actionBookingConfirmedFragmentToCalendarDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingConfirmedFragment_to_calendarDestination)
  }
}
