/*
 * Holds one availability record. Gson maps the start_time and end_time keys onto camel-case string
 * fields.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class LocationAvailabilityResponse (
    val id: Int,

    @SerializedName("start_time")
    val startTime: String,

    @SerializedName("end_time")
    val endTime: String,

    val location: SessionLocation,
    val user: Int,
    val day: Int
)
