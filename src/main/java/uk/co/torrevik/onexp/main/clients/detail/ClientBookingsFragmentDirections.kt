/*
 * Builds the navigation request that opens the booking detail screen from the client bookings
 * screen, carrying one EventList under the "event" key. Callers get it only through the companion
 * factory, and the bundle is rebuilt each time arguments is read.
 */
package uk.co.torrevik.onexp.main.clients.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.EventList

class ClientBookingsFragmentDirections private constructor() {
    private data class ActionClientBookingsFragmentToBookingDetailFragment(
        val event: EventList
    ) : NavDirections {
        /**
         * Navigation uses this id to find the destination, so it must match the action in the
         * navigation graph.
         */
        override val actionId = R.id.action_clientBookingsFragment_to_bookingDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable; a type that implements neither makes reading arguments
                // throw.
                if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
                    result.putParcelable("event", this.event as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
                    result.putSerializable("event", this.event as Serializable)
                } else {
                    throw UnsupportedOperationException(
                    EventList::class.java.name +
                    " must implement Parcelable or Serializable or must be an" +
                    " Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionClientBookingsFragmentToBookingDetailFragment(event: EventList): NavDirections =
            ActionClientBookingsFragmentToBookingDetailFragment(event)
    }
}
