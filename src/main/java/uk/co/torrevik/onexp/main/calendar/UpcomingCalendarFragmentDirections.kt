/*
 * Builds the navigation actions that lead away from the upcoming-calendar screen: one goes to
 * booking detail carrying an EventList, and the other goes to event booking with no arguments. The
 * private constructor leaves the companion factories as the only entry points, and each factory
 * returns a NavDirections that bundles the action id with its arguments.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.EventList

class UpcomingCalendarFragmentDirections private constructor() {
    private data class ActionBookingsToBookingDetailFragment(
        val event: EventList
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_bookings_to_bookingDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The storage form is chosen at runtime and Parcelable is tested first, so a type that
            // implements both is put in as Parcelable. A type that implements neither throws only
            // when arguments is read, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
                result.putParcelable("event", this.event as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
                result.putSerializable("event", this.event as Serializable)
            } else {
                throw UnsupportedOperationException(EventList::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionBookingsToBookingDetailFragment(event: EventList): NavDirections =
            ActionBookingsToBookingDetailFragment(event)

        fun actionBookingsToEventBookingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bookings_to_eventBookingFragment)
    }
}
