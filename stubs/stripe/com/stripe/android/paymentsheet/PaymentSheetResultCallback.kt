// Stand-in for Stripe's PaymentSheetResultCallback (not served by any registry): receives the
// PaymentSheetResult.
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
