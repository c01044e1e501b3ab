/*
 * Builds navigation requests that leave the booking detail screen for the coach detail, edit
 * booking, upcoming calendar, live stream, map picker, user detail and client booking payment
 * destinations. Each companion factory wraps its arguments in a private data class that implements
 * NavDirections, so callers only see the interface they hand to navigation. The action id is fixed
 * per class. The arguments Bundle is rebuilt from the stored values on every read, under string
 * keys that the destination must read back by the same names. Object arguments are stored as
 * Parcelable when their type implements it, else as Serializable, chosen by runtime class checks.
 */
package uk.co.torrevik.onexp.main.calendar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.EventList
import uk.co.torrevik.onexp.api.apimodels.LiveStreamJoinResponse
import uk.co.torrevik.onexp.api.apimodels.PaymentRequest
import uk.co.torrevik.onexp.api.apimodels.PaymentRequestWithoutBooking
import uk.co.torrevik.onexp.api.apimodels.UserRead

/**
 * The private constructor means no instances can be made, so the companion factories are the only
 * entry point.
 */
class UpcomingBookingDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal coach values compare equal and share a hash
   * code.
   */
  private data class ActionBookingDetailFragmentToCoachDetailFragment(
    val coach: CoachingPractice
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingDetailFragment_to_coachDetailFragment

    /**
     * Each access creates a new Bundle, so changes made to a returned Bundle never reach later
     * reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check is on the declared class, not the runtime object, so one branch is picked the
      // same way for every instance. Parcelable is tried first, so a type implementing both is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putParcelable("coach", this.coach as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
        result.putSerializable("coach", this.coach as Serializable)
      } else {
        // Throwing at read time means the failure shows up when navigation asks for arguments, not
        // when the direction is created.
        throw UnsupportedOperationException(CoachingPractice::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionBookingDetailFragmentToEditBookingFragment(
    val event: EventList
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingDetailFragment_to_editBookingFragment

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

  /**
   * The coachId defaults to -1 when the caller gives no id.
   */
  private data class ActionBookingDetailFragmentToUpcomingCalendarFragment(
    val coachId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingDetailFragment_to_upcomingCalendarFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The id is always written, even when it is the default. For example, calling the factory
      // with no argument yields a Bundle holding coach_id = -1.
      result.putInt("coach_id", this.coachId)
      return result
    }
  }

  private data class ActionBookingDetailFragmentToLiveStreamFragment(
    val liveStream: LiveStreamJoinResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingDetailFragment_to_liveStreamFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
        result.putParcelable("liveStream", this.liveStream as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LiveStreamJoinResponse::class.java)) {
        result.putSerializable("liveStream", this.liveStream as Serializable)
      } else {
        throw UnsupportedOperationException(LiveStreamJoinResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionBookingDetailFragmentToUserDetailFragment(
    val client: UserRead
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingDetailFragment_to_userDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putParcelable("client", this.client as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRead::class.java)) {
        result.putSerializable("client", this.client as Serializable)
      } else {
        throw UnsupportedOperationException(UserRead::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Both payment arguments are nullable, and requestWithoutBooking defaults to null.
   */
  private data class ActionBookingDetailFragmentToClientBookingPaymentDestination(
    val request: PaymentRequest?,
    val requestWithoutBooking: PaymentRequestWithoutBooking? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingDetailFragment_to_clientBookingPaymentDestination

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
        // The nullable cast lets a null request pass through and be stored under the key as a null
        // value instead of failing the cast.
        result.putParcelable("request", this.request as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
        result.putSerializable("request", this.request as Serializable?)
      } else {
        throw UnsupportedOperationException(PaymentRequest::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // If PaymentRequestWithoutBooking is neither Parcelable nor Serializable, this key is left
      // out of the Bundle and nothing is thrown, unlike the request key above.
      if (Parcelable::class.java.isAssignableFrom(PaymentRequestWithoutBooking::class.java)) {
        result.putParcelable("request_without_booking",
            this.requestWithoutBooking as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PaymentRequestWithoutBooking::class.java)) {
        result.putSerializable("request_without_booking",
            this.requestWithoutBooking as Serializable?)
      }
      return result
    }
  }

  /**
   * Every factory returns the NavDirections interface, keeping the concrete classes hidden outside
   * this file.
   */
  companion object {
    fun actionBookingDetailFragmentToCoachDetailFragment(coach: CoachingPractice):
        NavDirections = ActionBookingDetailFragmentToCoachDetailFragment(coach)

    fun actionBookingDetailFragmentToEditBookingFragment(event: EventList): NavDirections =
        ActionBookingDetailFragmentToEditBookingFragment(event)

    /**
     * The -1 default matches the data class default, so omitting the argument here and
     * constructing the class directly give the same coach_id.
     */
    fun actionBookingDetailFragmentToUpcomingCalendarFragment(coachId: Int = -1): NavDirections =
        ActionBookingDetailFragmentToUpcomingCalendarFragment(coachId)

    fun actionBookingDetailFragmentToLiveStreamFragment(liveStream: LiveStreamJoinResponse):
        NavDirections = ActionBookingDetailFragmentToLiveStreamFragment(liveStream)

    /**
     * This destination takes no arguments, so the library's action-only directions are used and
     * its arguments Bundle is empty.
     */
    fun actionBookingDetailFragmentToMapPickerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingDetailFragment_to_mapPickerFragment)

    fun actionBookingDetailFragmentToUserDetailFragment(client: UserRead): NavDirections =
        ActionBookingDetailFragmentToUserDetailFragment(client)

    /**
     * A caller can pass a null request together with a requestWithoutBooking, or a request alone.
     * Both are forwarded unchanged to the Bundle.
     */
    fun actionBookingDetailFragmentToClientBookingPaymentDestination(request: PaymentRequest?,
        requestWithoutBooking: PaymentRequestWithoutBooking? = null): NavDirections =
        ActionBookingDetailFragmentToClientBookingPaymentDestination(request, requestWithoutBooking)
  }
}
