/*
 * Request body tying a location to a day with start and end times, which Gson sends under
 * snake_case keys.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class CreateCoachAvailabilityLocationRequest(
    @SerializedName("location_id")
    val locationId: Int,
    val day: Int,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
)
