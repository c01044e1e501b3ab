package uk.co.torrevik.onexp.onboarding.coach

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class CoachDetailFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so the package screen gets an empty bundle.
     */
    fun actionCoachDetailFragmentToCoachPackageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coachDetailFragment_to_coachPackageFragment)
  }
}
