/*
 * Gson model whose only field is read from the JSON key payment_intent.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class BookingStripeResponse (
    @SerializedName("payment_intent")
    val paymentIntent: StripeKey
)
