/*
 * Builds navigation directions for the three actions leaving the landing screen; each wraps only
 * an action id with no arguments, and the private constructor leaves the companion functions as
 * the only entry points.
 */
package uk.co.torrevik.onexp.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class LandingFragmentDirections private constructor() {
  companion object {
    fun actionLandingFragmentToFirstStageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_firstStageFragment)

    fun actionLandingFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_loginFragment)

    fun actionLandingFragmentToCoachPackageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_coachPackageFragment)
  }
}
