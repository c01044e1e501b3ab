/*
 * Carries whether a Stripe Connect account is connected, plus a URL.
 */
package uk.co.torrevik.onexp.api.apimodels

data class StripeConnectAccount(
    val connected: Boolean,
    val url: String
)
