/*
 * Holds one availability entry for JSON through Gson, with @SerializedName mapping snake_case keys
 * such as start_date and invite_user_ids onto the properties. Dates and the recurrence rule stay
 * plain strings and are not parsed here.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields may be left null, and Gson leaves null fields out when serialising with its
 * default settings. Note that attendees is written under the invite_user_ids key.
 */
data class AvailabilityBody(
    val id: Int?,
    @SerializedName("session_type")
    val sessionType: SessionType?,
    val status: Availability.AvailabilityType,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("location_id")
    val locationID: Int?,
    @SerializedName("unavailable_type")
    val unavailableType: String?,
    @SerializedName("visible_to_team")
    val visibleToTeam: Boolean,
    val colour: String,
    val title: String?,
    val note: String?,
    @SerializedName("recurrences_string")
    val recurrencesString: String?,
    @SerializedName("recurring_end_date")
    val recurringEndDate: String?,
    @SerializedName("invite_user_ids")
    val attendees: List<Int>?
)
