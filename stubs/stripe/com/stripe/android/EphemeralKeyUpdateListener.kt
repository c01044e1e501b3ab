// Stand-in for Stripe's EphemeralKeyUpdateListener (not served by any registry): receives the
// ephemeral key from an EphemeralKeyProvider.
package com.stripe.android

interface EphemeralKeyUpdateListener {
    fun onKeyUpdate(stripeResponseJson: String)
}
