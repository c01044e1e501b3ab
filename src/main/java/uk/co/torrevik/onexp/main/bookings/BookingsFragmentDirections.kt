/*
 * Builds the navigation directions that lead from the bookings screen to coach selection and to
 * booking payment. Coach selection needs no arguments, so a bare action id is enough. The payment
 * direction keeps the coach, session, description and both date strings, and packs them into a
 * Bundle under fixed keys only when navigation reads its arguments. The class can't be
 * instantiated, so callers go through the companion factories.
 */
package uk.co.torrevik.onexp.main.bookings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType

class BookingsFragmentDirections private constructor() {
  /**
   * Equality comes from the data class, so two directions built from the same five values compare
   * equal.
   */
  private data class ActionBookingsDestinationToBookingPaymentFragment(
    val coach: CoachingPractice,
    val session: SessionType,
    val description: String?,
    val formattedDate: String,
    val date: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingsDestination_to_bookingPaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime instance. Parcelable wins when a
        // type implements both interfaces, and the exception fires only if it implements neither.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("coach", this.coach as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("coach", this.coach as Serializable)
        } else {
          throw UnsupportedOperationException(CoachingPractice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putParcelable("session", this.session as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionType::class.java)) {
          result.putSerializable("session", this.session as Serializable)
        } else {
          throw UnsupportedOperationException(SessionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The description may be null, and putString then stores a null value under the key.
        result.putString("description", this.description)
        result.putString("formattedDate", this.formattedDate)
        result.putString("date", this.date)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty argument Bundle.
     */
    public fun actionBookingsDestinationToSelectCoachFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingsDestination_to_selectCoachFragment)

    public fun actionBookingsDestinationToBookingPaymentFragment(
      coach: CoachingPractice,
      session: SessionType,
      description: String?,
      formattedDate: String,
      date: String
    ): NavDirections = ActionBookingsDestinationToBookingPaymentFragment(coach, session,
        description, formattedDate, date)
  }
}
