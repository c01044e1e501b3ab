/*
 * Builds the navigation actions that leave the coach list. The discovery action carries no
 * arguments. The details action packs the selected CoachingPractice into a Bundle under the key
 * "coach".
 */
package uk.co.torrevik.onexp.main.coach

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice

/**
 * The private constructor means instances are never created; callers use only the companion
 * factories.
 */
class CoachListFragmentDirections private constructor() {
  private data class ActionCoachListDestinationToCoachDetailsFragment(
    val coach: CoachingPractice
  ) : NavDirections {
    override val actionId: Int = R.id.action_coachListDestination_to_coachDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. If CoachingPractice implements neither, the
        // exception is thrown when arguments is read, not when the action is created.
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

  companion object {
    public fun actionCoachListDestinationToCoachDiscoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coachListDestination_to_coachDiscoveryFragment)

    public fun actionCoachListDestinationToCoachDetailsFragment(coach: CoachingPractice):
        NavDirections = ActionCoachListDestinationToCoachDetailsFragment(coach)
  }
}
