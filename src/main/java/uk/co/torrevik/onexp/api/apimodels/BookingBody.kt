/*
 * Holds the fields sent to create a booking, with Gson names mapped through SerializedName.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class BookingBody(
    @SerializedName("session_type") var sessionType: String,
    @SerializedName("start_date") var startDate: String,
    var note: String,
    @SerializedName("discount_code") var discountCode: String
)
