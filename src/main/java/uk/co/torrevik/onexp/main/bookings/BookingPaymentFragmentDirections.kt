/*
 * Builds the navigation action from the payment screen to the booking-confirmed screen, carrying
 * the session and coach names.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class BookingPaymentFragmentDirections private constructor() {
  private data class ActionBookingPaymentFragmentToBookingConfirmedFragment(
    val sessionName: String,
    val coachName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingPaymentFragment_to_bookingConfirmedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionName", this.sessionName)
        result.putString("coachName", this.coachName)
        return result
      }
  }

  companion object {
    fun actionBookingPaymentFragmentToBookingConfirmedFragment(sessionName: String, coachName: String):
        NavDirections = ActionBookingPaymentFragmentToBookingConfirmedFragment(sessionName, coachName)
  }
}
