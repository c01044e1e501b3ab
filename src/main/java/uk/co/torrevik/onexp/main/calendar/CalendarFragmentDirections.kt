/*
 * Builds the navigation requests for moves out of the calendar screens. Each private data class
 * pairs a fixed action id with its constructor values. When its arguments are read, it packs those
 * values into a new Bundle under fixed string keys that the destination reads back. Callers can
 * only get these objects through the companion factory functions, which return them as
 * NavDirections. Object arguments are stored by checking at runtime whether the declared class
 * implements Parcelable or Serializable, while primitives are put in directly.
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
import uk.co.torrevik.onexp.api.models.ClientRecentSessions
import uk.co.torrevik.onexp.app.SelectionMode

/**
 * The private constructor means this class is never instantiated, so every use goes through the
 * companion object.
 */
class CalendarFragmentDirections private constructor() {
  /**
   * Every property has a default, so this action can be created with no arguments and then carries
   * null coach, null session and timestamp 0.
   */
  private data class ActionCalendarDestinationToBookingsDestination(
    val coach: CoachingPractice? = null,
    val session: SessionType? = null,
    val timestamp: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendarDestination_to_bookingsDestination


    /**
     * The getter builds a fresh Bundle on each read, so changes made to a returned Bundle never
     * reach later reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, not the value, so a null coach is still stored
      // under "coach". Parcelable is tried first, so a type implementing both interfaces is stored
      // as Parcelable. With no else branch, a type implementing neither is left out of the Bundle.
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
      // The timestamp is always written, even when it is 0.
      result.putLong("timestamp", this.timestamp)
      return result
    }
  }

  private data class ActionCalendarDestinationToCalendarTab2Fragment(
    val year: Int = 0,
    val month: Int = 0,
    val dayOfMonth: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendarDestination_to_calendarTab2Fragment


    /**
     * The three values are stored as given with no range check, so the default 0 for each reaches
     * the destination unchanged.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("year", this.year)
      result.putInt("month", this.month)
      result.putInt("dayOfMonth", this.dayOfMonth)
      return result
    }
  }

  private data class ActionCalendarDestinationToNewEventFragment(
    val selectedTimestamp: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendarDestination_to_newEventFragment


    override val arguments: Bundle get() {
      val result = Bundle()
      // The key "selected_timestamp" differs from the property name, and the destination must read
      // this exact key.
      result.putLong("selected_timestamp", this.selectedTimestamp)
      return result
    }
  }

  private data class ActionCalendarDestinationToSessionDetailFragment(
    val session: ClientRecentSessions
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendarDestination_to_sessionDetailFragment


    /**
     * The session here is non-null, so the value is always present under "session" when one of the
     * first two branches applies.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
        result.putParcelable("session", this.session as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClientRecentSessions::class.java)) {
        result.putSerializable("session", this.session as Serializable)
      } else {
        throw UnsupportedOperationException(ClientRecentSessions::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionCalendarDestinationToTeamDirectoryParentFragment(
    val selectionMode: SelectionMode = SelectionMode.NONE,
    val showGroupsTab: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendarDestination_to_teamDirectoryParentFragment


    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Without an argument, SelectionMode.NONE is stored, so the destination always finds a
      // "selectionMode" entry when the class implements one of the two interfaces.
      if (Parcelable::class.java.isAssignableFrom(SelectionMode::class.java)) {
        result.putParcelable("selectionMode", this.selectionMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectionMode::class.java)) {
        result.putSerializable("selectionMode", this.selectionMode as Serializable)
      }
      // The default false is written explicitly, so the destination receives the key even when the
      // caller gives no value.
      result.putBoolean("showGroupsTab", this.showGroupsTab)
      return result
    }
  }

  private data class ActionCalendarTab2ToSetAvailabilityFragment(
    val location: SessionLocation? = null,
    val availability: Availability? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendarTab2_to_setAvailabilityFragment


    /**
     * Both values are optional and handled independently, so a Bundle may hold either one, both,
     * or two null entries.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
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

  private data class ActionCalendarToAvailabilityDetailsFragment(
    val availability: Availability
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendar_to_availabilityDetailsFragment


    /**
     * For a class that implements neither interface, this getter throws
     * UnsupportedOperationException when read, as with the session detail action.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Availability::class.java)) {
        result.putParcelable("availability", this.availability as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Availability::class.java)) {
        result.putSerializable("availability", this.availability as Serializable)
      } else {
        throw UnsupportedOperationException(Availability::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionCalendarToBookingDetailFragment(
    val event: EventList
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendar_to_bookingDetailFragment


    /**
     * Reading this getter throws UnsupportedOperationException if EventList implements neither
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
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

  private data class ActionCalendarToClientBookingsFragment(
    val clientId: Int = -1,
    val multipleBooking: Array<Booking>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_calendar_to_clientBookingsFragment


    /**
     * Here no interface check is made, and the booking array is written straight as a Parcelable
     * array.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The default clientId of -1 is stored as is, so the destination sees -1 when no client was
      // given.
      result.putInt("clientId", this.clientId)
      // On the JVM, this array cast succeeds only if the array's runtime element type is
      // Parcelable or a subtype of it. A null array is stored as a null entry under
      // "multiple_booking".
      result.putParcelableArray("multiple_booking", this.multipleBooking as Array<Parcelable>?)
      return result
    }
  }

  /**
   * Each factory's defaults match its data class's defaults, and each factory returns only the
   * NavDirections interface. Callers therefore rely only on actionId and arguments.
   */
  companion object {
      fun actionCalendarDestinationToBookingsDestination(
      coach: CoachingPractice? = null,
      session: SessionType? = null,
      timestamp: Long = 0
    ): NavDirections = ActionCalendarDestinationToBookingsDestination(coach, session, timestamp)

    /**
     * The session is required and non-null, so a ClientRecentSessions value must be ready before
     * navigating.
     */
    fun actionCalendarDestinationToSessionDetailFragment(session: ClientRecentSessions): NavDirections = ActionCalendarDestinationToSessionDetailFragment(session)

    fun actionCalendarDestinationToTeamDirectoryParentFragment(
      selectionMode: SelectionMode = SelectionMode.NONE,
      showGroupsTab: Boolean = false
    ): NavDirections = ActionCalendarDestinationToTeamDirectoryParentFragment(selectionMode, showGroupsTab)

    fun actionCalendarToBookingDetailFragment(event: EventList): NavDirections = ActionCalendarToBookingDetailFragment(event)

    fun actionCalendarToAvailabilityDetailsFragment(availability: Availability): NavDirections = ActionCalendarToAvailabilityDetailsFragment(availability)

    /**
     * No default is given for the timestamp, so every caller must supply one.
     */
    fun actionCalendarDestinationToNewEventFragment(selectedTimestamp: Long): NavDirections = ActionCalendarDestinationToNewEventFragment(selectedTimestamp)

    /**
     * A caller may give a client id, a booking array, both, or neither; the defaults are -1 and
     * null.
     */
    fun actionCalendarToClientBookingsFragment(clientId: Int = -1, multipleBooking: Array<Booking>? = null): NavDirections = ActionCalendarToClientBookingsFragment(clientId, multipleBooking)

    fun actionCalendarTab2ToSetAvailabilityFragment(
      location: SessionLocation? = null,
      availability: Availability? = null
    ): NavDirections = ActionCalendarTab2ToSetAvailabilityFragment(location, availability)

    /**
     * If a caller gives only some date parts, the missing ones become 0. For example, calling with
     * year 2 only yields month 0 and dayOfMonth 0.
     */
    fun actionCalendarDestinationToCalendarTab2Fragment(
      year: Int = 0,
      month: Int = 0,
      dayOfMonth: Int = 0
    ): NavDirections = ActionCalendarDestinationToCalendarTab2Fragment(year, month, dayOfMonth)
  }
}
