// Stand-in for Stripe's PaymentSheetResult (not served by any registry): how a PaymentSheet
// presentation ended.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
