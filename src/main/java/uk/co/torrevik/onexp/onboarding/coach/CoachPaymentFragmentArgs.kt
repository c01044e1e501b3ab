/*
 * Carries the two arguments of the coach payment screen and converts them to and from a Bundle or
 * a SavedStateHandle. packageInfo is required and may not be null. currency falls back to "GBP"
 * when its key is absent, but a key that is present with a null value is rejected. The to* and
 * from* methods use the same keys and the same Parcelable-then-Serializable choice, so a value
 * written by one method can be read back by its partner.
 */
package uk.co.torrevik.onexp.onboarding.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.torrevik.onexp.api.apimodels.BillingPlan

data class CoachPaymentFragmentArgs(
    val packageInfo: BillingPlan,
    val currency: String = "GBP"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on BillingPlan's class, not on the instance, and Parcelable wins if
        // both interfaces apply. If neither applies, the method throws before anything is written.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BillingPlan::class.java)) {
            // This mirrors toBundle, so both holders store the plan in the same form under the
            // same key.
            result.set("packageInfo", this.packageInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillingPlan::class.java)) {
            result.set("packageInfo", this.packageInfo as Serializable)
        } else {
            throw UnsupportedOperationException(BillingPlan::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("currency", this.currency)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoachPaymentFragmentArgs {
            // The bundle is given this class's loader so it can rebuild the plan object from the
            // app's classes when the value is read.
            bundle.setClassLoader(CoachPaymentFragmentArgs::class.java.classLoader)
            val __packageInfo : BillingPlan?
            if (bundle.containsKey("packageInfo")) {
                if (Parcelable::class.java.isAssignableFrom(BillingPlan::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillingPlan::class.java)) {
                    // The value is read without checking which form it was stored in and is then
                    // cast. A non-null value of any other type makes the cast throw
                    // ClassCastException.
                    __packageInfo = bundle.get("packageInfo") as BillingPlan?
                } else {
                    throw UnsupportedOperationException(BillingPlan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value counts as an error, not as a missing
                // argument.
                if (__packageInfo == null) {
                    throw IllegalArgumentException("Argument \"packageInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageInfo\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle that holds only packageInfo gives currency "GBP", while
                // one with "currency" set to "USD" keeps "USD".
                __currency = "GBP"
            }
            return CoachPaymentFragmentArgs(__packageInfo, __currency)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CoachPaymentFragmentArgs {
            val __packageInfo : BillingPlan?
            if (savedStateHandle.contains("packageInfo")) {
                if (Parcelable::class.java.isAssignableFrom(BillingPlan::class.java) ||
                        Serializable::class.java.isAssignableFrom(BillingPlan::class.java)) {
                    __packageInfo = savedStateHandle.get<BillingPlan?>("packageInfo")
                } else {
                    throw UnsupportedOperationException(BillingPlan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__packageInfo == null) {
                    throw IllegalArgumentException("Argument \"packageInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageInfo\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (savedStateHandle.contains("currency")) {
                __currency = savedStateHandle.get<String?>("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value")
                }
            } else {
                __currency = "GBP"
            }
            return CoachPaymentFragmentArgs(__packageInfo, __currency)
        }
    }
}
