/*
 * Builds the navigation directions that leave the coach package screen. One action goes to the
 * landing screen and carries no arguments. The other packs the chosen billing plan and a currency
 * code, which defaults to "GBP", into a Bundle for the payment screen. The keys "packageInfo" and
 * "currency" written here are the ones CoachPaymentFragmentArgs.fromBundle reads back, so the two
 * files must keep the same key names.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.BillingPlan

/**
 * The private constructor blocks instances, so callers use only the companion's factory methods.
 */
class CoachPackageFragmentDirections private constructor() {
    companion object {
        fun actionCoachPackageFragmentToLandingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_coachPackageFragment_to_landingFragment)

        fun actionCoachPackageFragmentToCoachPaymentFragment(
            packageInfo: BillingPlan,
            currency: String = "GBP"
        ): NavDirections =
                ActionCoachPackageFragmentToCoachPaymentFragment(packageInfo, currency)
    }

    private data class ActionCoachPackageFragmentToCoachPaymentFragment(
        val packageInfo: BillingPlan,
        val currency: String = "GBP"
    ) : NavDirections {
        override val actionId: Int = R.id.action_coachPackageFragment_to_coachPaymentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen by testing BillingPlan's class rather than this instance,
                // so every plan takes the same path. Parcelable is tested first, so a plan class
                // that implements both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(BillingPlan::class.java)) {
                    result.putParcelable("packageInfo", this.packageInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BillingPlan::class.java)) {
                    result.putSerializable("packageInfo", this.packageInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(BillingPlan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("currency", this.currency)
                return result
            }
    }
}
