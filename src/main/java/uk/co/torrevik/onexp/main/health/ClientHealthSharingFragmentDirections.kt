/*
 * Wraps a CoachingPractice in NavDirections that pairs a fixed action id with a Bundle holding the
 * practice under the key "coach". The private constructor makes the companion factory the only
 * entry point, and each read of arguments creates a fresh Bundle.
 */
package uk.co.torrevik.onexp.main.health

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice

public class ClientHealthSharingFragmentDirections private constructor() {
  private data class ActionClientHealthSharingFragmentToCoachDetailsFragment(
    val coach: CoachingPractice
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_clientHealthSharingFragment_to_coachDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored with
        // putParcelable. A class that implements neither makes reading arguments throw
        // UnsupportedOperationException, while constructing the directions still succeeds.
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

  public companion object {
    public fun actionClientHealthSharingFragmentToCoachDetailsFragment(coach: CoachingPractice):
        NavDirections = ActionClientHealthSharingFragmentToCoachDetailsFragment(coach)
  }
}
