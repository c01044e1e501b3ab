// Stand-in for Stripe's PaymentResult (not served by any registry): how a PaymentLauncher
// confirmation ended.
package com.stripe.android.payments.paymentlauncher

sealed class PaymentResult {
    object Completed : PaymentResult()

    object Canceled : PaymentResult()

    class Failed(val throwable: Throwable) : PaymentResult()
}
