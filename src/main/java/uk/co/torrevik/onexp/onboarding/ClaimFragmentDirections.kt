/*
 * Builds the two navigation actions out of the claim screen, to the first stage or to the
 * forgot-password screen, and neither takes arguments. The private constructor leaves only the
 * companion functions for use.
 */
package uk.co.torrevik.onexp.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class ClaimFragmentDirections private constructor() {
    companion object {
        fun actionClaimFragmentToFirstStageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_claimFragment_to_firstStageFragment)

        fun actionClaimFragmentToForgotPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_claimFragment_to_forgotPasswordFragment)
    }
}
