// Stand-in for Stripe's PaymentMethodCreateParams (not served by any registry): the card details
// entered in a CardInputWidget.
package com.stripe.android.model

data class PaymentMethodCreateParams(
    val cardNumber: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvc: String
) {
    override fun toString(): String =
        "PaymentMethodCreateParams(card=****${cardNumber.takeLast(4)}, exp=$expiryMonth/$expiryYear)"
}
