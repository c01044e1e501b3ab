/*
 * Provides an argument-free navigation action from the coach tutorial to the feed destination.
 */
package uk.co.torrevik.onexp.onboarding.coach

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uk.co.torrevik.onexp.R

public class CoachTutorialFragmentDirections private constructor() {
  public companion object {
    public fun actionCoachTutorialFragmentToFeedDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coachTutorialFragment_to_feedDestination)
  }
}
