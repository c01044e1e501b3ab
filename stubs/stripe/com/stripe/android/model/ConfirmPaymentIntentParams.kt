// Stand-in for Stripe's ConfirmPaymentIntentParams (not served by any registry): a PaymentIntent
// client secret together with the payment method to confirm it with.
package com.stripe.android.model

data class ConfirmPaymentIntentParams(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ): ConfirmPaymentIntentParams = ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
