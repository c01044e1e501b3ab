/*
 * Builds navigation requests that lead from the calendar tab's second fragment to six other
 * destinations, each pairing a fixed action id with a Bundle of arguments. Callers use only the
 * companion factory functions, which return private data classes typed as NavDirections. The
 * navigation component reads actionId and then arguments from that object, so each getter builds a
 * fresh Bundle from the stored fields on every read. Object arguments are stored as Parcelable or
 * Serializable depending on which interface their class implements, and primitives are stored
 * directly.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.Availability
import uk.co.torrevik.onexp.api.apimodels.Booking
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.SessionLocation
import uk.co.torrevik.onexp.api.apimodels.SessionType

/**
 * The private constructor keeps this class from being created, so the companion functions are the
 * only way in.
 */
class CalendarTab2FragmentDirections private constructor() {
  /**
   * Carries the chosen time as a Long under the key "selected_timestamp".
   */
  private data class ActionCalendarTab2FragmentToNewEventFragment(
    public val selectedTimestamp: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_calendarTab2Fragment_to_newEventFragment

    /**
     * Being data classes, two requests with equal fields compare equal, while each read of this
     * getter returns a new Bundle.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("selected_timestamp", this.selectedTimestamp)
        return result
      }
  }

  private data class ActionCalendarTab2FragmentToBookingDetailFragment(
    public val event: EventList
  ) : NavDirections {
    public override val actionId: Int = R.id.action_calendarTab2Fragment_to_bookingDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so for a given EventList type
        // the same branch is always taken.
        if (Parcelable::class.java.isAssignableFrom(EventList::class.java)) {
          result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventList::class.java)) {
          result.putSerializable("event", this.event as Serializable)
        } else {
          // A required argument whose type is neither Parcelable nor Serializable cannot be
          // passed, so the read fails here rather than sending an incomplete Bundle.
          throw UnsupportedOperationException(EventList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same Parcelable-or-Serializable choice as the booking detail action, keyed as "availability".
   */
  private data class ActionCalendarTab2FragmentToAvailabilityDetailsFragment(
    public val availability: Availability
  ) : NavDirections {
    public override val actionId: Int = R.id.action_calendarTab2Fragment_to_availabilityDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putParcelable("availability", this.availability as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putSerializable("availability", this.availability as Serializable)
        } else {
          throw UnsupportedOperationException(Availability::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments are optional and default to null, so SetAvailability can be opened with
   * neither, one or both.
   */
  private data class ActionCalendarTab2FragmentToSetAvailabilityFragment(
    public val location: SessionLocation? = null,
    public val availability: Availability? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_calendarTab2Fragment_to_setAvailabilityFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The nullable casts let a null location be stored as a null value under "location"; if
        // SessionLocation implements neither interface, the key is left out entirely instead of
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(SessionLocation::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionLocation::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putParcelable("availability", this.availability as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
          result.putSerializable("availability", this.availability as Serializable?)
        }
        return result
      }
  }

  /**
   * With no arguments this yields a Bundle holding null under "coach" and "session" (where those
   * types are Parcelable or Serializable) and 0 under "timestamp".
   */
  private data class ActionCalendarTab2FragmentToBookingsFragment(
    public val coach: CoachingPractice? = null,
    public val session: SessionType? = null,
    public val timestamp: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_calendarTab2Fragment_to_bookingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("coach", this.coach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("coach", this.coach as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putParcelable("session", this.session as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putSerializable("session", this.session as Serializable?)
        }
        // The timestamp is always written, so the destination gets 0 when the caller gave none.
        result.putLong("timestamp", this.timestamp)
        return result
      }
  }

  /**
   * A clientId of -1 and a null booking array are the values sent when the caller omits them.
   */
  private data class ActionCalendarTab2FragmentToClientBookingsFragment(
    public val clientId: Int = -1,
    public val multipleBooking: Array<Booking>? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_calendarTab2Fragment_to_clientBookingsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("clientId", this.clientId)
        // Passing Array<Booking> to putParcelableArray compiles only because Booking is
        // Parcelable; a null array is stored as null under "multiple_booking".
        result.putParcelableArray("multiple_booking", this.multipleBooking)
        return result
      }
  }

  /**
   * Each factory has the same parameters and defaults as the class it creates, so callers can use
   * named arguments and skip the optional ones.
   */
  public companion object {
    public
        /**
         * For example, calling this with only timestamp = 1000L returns a request whose Bundle
         * holds 1000 under "timestamp" and null coach and session.
         */
        fun actionCalendarTab2FragmentToBookingsFragment(coach: CoachingPractice? = null,
        session: SessionType? = null, timestamp: Long = 0L): NavDirections = ActionCalendarTab2FragmentToBookingsFragment(coach,
        session, timestamp)

    public
        fun actionCalendarTab2FragmentToNewEventFragment(selectedTimestamp: Long): NavDirections =
        ActionCalendarTab2FragmentToNewEventFragment(selectedTimestamp)

    /**
     * No default here, so an EventList must always be supplied, and its class must be Parcelable
     * or Serializable or reading arguments throws.
     */
    public fun actionCalendarTab2FragmentToBookingDetailFragment(event: EventList): NavDirections =
        ActionCalendarTab2FragmentToBookingDetailFragment(event)

    public
        fun actionCalendarTab2FragmentToAvailabilityDetailsFragment(availability: Availability):
        NavDirections = ActionCalendarTab2FragmentToAvailabilityDetailsFragment(availability)

    public
        fun actionCalendarTab2FragmentToSetAvailabilityFragment(location: SessionLocation? = null,
        availability: Availability? = null): NavDirections =
        ActionCalendarTab2FragmentToSetAvailabilityFragment(location, availability)

    public
        fun actionCalendarTab2FragmentToClientBookingsFragment(clientId: Int = -1,
        multipleBooking: Array<Booking>? = null): NavDirections =
        ActionCalendarTab2FragmentToClientBookingsFragment(clientId, multipleBooking)
  }
}
