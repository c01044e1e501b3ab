// Stand-in for Stripe's PaymentConfiguration (not served by any registry): holds the publishable
// key and the connected account id set by init(), in memory.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(
    val publishableKey: String,
    val stripeAccountId: String? = null
) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            // Memory only; Stripe also persists it to shared preferences.
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException(
                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
            )
    }
}
