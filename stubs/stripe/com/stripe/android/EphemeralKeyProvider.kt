// Stand-in for Stripe's EphemeralKeyProvider (not served by any registry): the app supplies the
// customer's ephemeral key through it.
package com.stripe.android

interface EphemeralKeyProvider {
    fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener)
}
