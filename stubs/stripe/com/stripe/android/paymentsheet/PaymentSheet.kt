// Stand-in for Stripe's PaymentSheet (not served by any registry): no payment UI and no charge.
// Presenting answers "unpaid": the callback gets PaymentSheetResult.Canceled on the main thread
// (Failed for a blank client secret), unless a test has set PaymentSheet.nextResult, which is
// used once and then cleared.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

class PaymentSheet(
    private val fragment: Fragment,
    private val callback: PaymentSheetResultCallback
) {

    @JvmOverloads
    fun presentWithPaymentIntent(
        paymentIntentClientSecret: String,
        configuration: Configuration? = null
    ) {
        // configuration is ignored; Stripe uses it for the merchant name and the customer's saved
        // payment methods.
        val result = when {
            paymentIntentClientSecret.isBlank() -> PaymentSheetResult.Failed(
                IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string.")
            )
            else -> nextResult ?: PaymentSheetResult.Canceled
        }
        nextResult = null
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    data class Configuration @JvmOverloads constructor(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    )

    data class CustomerConfiguration(
        val id: String,
        val ephemeralKeySecret: String
    )

    companion object {
        /** Test hook: the result of the next presentation (used once). Null means Canceled. */
        @VisibleForTesting
        @JvmStatic
        var nextResult: PaymentSheetResult? = null
    }
}
