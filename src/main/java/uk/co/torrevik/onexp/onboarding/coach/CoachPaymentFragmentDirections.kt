/*
 * Builds the navigation action from the payment screen to the account-completed screen. It carries
 * the coach's name and the package's name as two strings.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.torrevik.onexp.R

class CoachPaymentFragmentDirections private constructor() {
    companion object {
        fun actionCoachPaymentFragmentToCoachAccountCompletedFragment(
            coachName: String,
            packageName: String
        ): NavDirections = ActionCoachPaymentFragmentToCoachAccountCompletedFragment(coachName,
                packageName)
    }

    private data class ActionCoachPaymentFragmentToCoachAccountCompletedFragment(
        val coachName: String,
        val packageName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_coachPaymentFragment_to_coachAccountCompletedFragment

        /**
         * A new Bundle is built each time arguments is read, with the two values stored under the
         * keys "coachName" and "packageName".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("coachName", this.coachName)
                result.putString("packageName", this.packageName)
                return result
            }
    }
}
