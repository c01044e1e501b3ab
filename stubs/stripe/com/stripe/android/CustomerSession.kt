// Stand-in for Stripe's CustomerSession (not served by any registry): initCustomerSession asks the
// provider for the ephemeral key at once and keeps what it returns; nothing goes to Stripe.
package com.stripe.android

import android.content.Context

class CustomerSession private constructor(
    private val ephemeralKeyProvider: EphemeralKeyProvider
) {
    var ephemeralKeyJson: String? = null
        private set

    private fun fetchKey() {
        ephemeralKeyProvider.createEphemeralKey(
            API_VERSION,
            object : EphemeralKeyUpdateListener {
                override fun onKeyUpdate(stripeResponseJson: String) {
                    ephemeralKeyJson = stripeResponseJson
                }
            }
        )
    }

    companion object {
        private const val API_VERSION = "2020-03-02"
        private var instance: CustomerSession? = null

        @JvmStatic
        @JvmOverloads
        fun initCustomerSession(
            context: Context,
            ephemeralKeyProvider: EphemeralKeyProvider,
            shouldPrefetchEphemeralKey: Boolean = true
        ) {
            val session = CustomerSession(ephemeralKeyProvider)
            instance = session
            if (shouldPrefetchEphemeralKey) session.fetchKey()
        }

        @JvmStatic
        fun getInstance(): CustomerSession =
            instance ?: throw IllegalStateException(
                "Attempted to get instance of CustomerSession without initialization."
            )
    }
}
