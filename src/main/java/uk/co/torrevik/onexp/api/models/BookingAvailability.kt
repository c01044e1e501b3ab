/*
 * Holds one bookable date from JSON, with the snake_case keys mapped by Gson.
 */
package uk.co.torrevik.onexp.api.models

import com.google.gson.annotations.SerializedName

data class BookingAvailability(
    @SerializedName("date_string") val dateString: String,
    val date: String,
    @SerializedName("coach_timezone") val coachTimezone: String
)
