/*
 * Builds NavDirections for the two navigation actions out of the coach discovery screen. Each
 * companion function wraps its arguments in a private data class and returns it only as
 * NavDirections, and the private constructor leaves these functions as the only entry point. When
 * the Bundle is read, the arguments getter builds a fresh one. It picks putParcelable or
 * putSerializable by checking at runtime which interface the argument's class implements. The key
 * strings must match the names the destination reads.
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.SessionType

class CoachDiscoveryFragmentDirections private constructor() {
  private data class ActionCoachDiscoveryFragmentToCoachDetailsFragment(
    val coach: CoachingPractice
  ) : NavDirections {
    override val actionId: Int = R.id.action_coachDiscoveryFragment_to_coachDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; if it implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putParcelable("coach", this.coach as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoachingPractice::class.java)) {
          result.putSerializable("coach", this.coach as Serializable)
        } else {
          throw UnsupportedOperationException(CoachingPractice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument here is optional, and a null coach or session is still written under its key.
   */
  private data class ActionCoachDiscoveryFragmentToBookingFragment(
    val coach: CoachingPractice? = null,
    val session: SessionType? = null,
    val timestamp: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_coachDiscoveryFragment_to_BookingFragment

    override val arguments: Bundle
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
        // The timestamp is always written and is 0 when the caller passes none.
        result.putLong("timestamp", this.timestamp)
        return result
      }
  }

  companion object {
    public fun actionCoachDiscoveryFragmentToCoachDetailsFragment(coach: CoachingPractice):
        NavDirections = ActionCoachDiscoveryFragmentToCoachDetailsFragment(coach)

    public fun actionCoachDiscoveryFragmentToBookingFragment(
      coach: CoachingPractice? = null,
      session: SessionType? = null,
      timestamp: Long = 0L
    ): NavDirections = ActionCoachDiscoveryFragmentToBookingFragment(coach, session, timestamp)
  }
}
