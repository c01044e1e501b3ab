// Stand-in for Stripe's PaymentLauncher (not served by any registry): no charge is made.
// confirm() answers "unpaid": the callback gets PaymentResult.Canceled on the main thread, unless
// a test has set PaymentLauncher.nextResult, which is used once and then cleared.
package com.stripe.android.payments.paymentlauncher

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting
import com.stripe.android.model.ConfirmPaymentIntentParams

class PaymentLauncher private constructor(
    val publishableKey: String,
    val stripeAccountId: String?,
    private val callback: (PaymentResult) -> Unit
) {

    fun confirm(params: ConfirmPaymentIntentParams) {
        // params is ignored and nothing is confirmed; Stripe confirms the PaymentIntent with them.
        val result = nextResult ?: PaymentResult.Canceled
        nextResult = null
        Handler(Looper.getMainLooper()).post { callback(result) }
    }

    companion object {
        /** Test hook: the result of the next confirm() (used once). Null means Canceled. */
        @VisibleForTesting
        @JvmStatic
        var nextResult: PaymentResult? = null

        @JvmStatic
        fun create(
            activity: ComponentActivity,
            publishableKey: String,
            stripeAccountId: String? = null,
            callback: (PaymentResult) -> Unit
        ): PaymentLauncher = PaymentLauncher(publishableKey, stripeAccountId, callback)
    }
}
