/*
 * Bundles Stripe payment-setup strings; secret, account and booking may be null.
 */
package uk.co.torrevik.onexp.api.apimodels

data class StripeKey(
    val customer: String,
    val ephemeralKey: String,
    val paymentIntent: String,
    val publishableKey: String,
    val secret: String?,
    val account: String?,
    val booking: Booking?
)
