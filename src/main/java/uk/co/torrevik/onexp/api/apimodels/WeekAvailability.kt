/*
 * Holds one week of availability as decoded by Gson: a nullable flag for each weekday, plus that
 * day's start and end times kept as unparsed strings.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * The day flags are read from JSON keys that match their property names, while each time field is
 * read from a snake_case key such as monday_start_time; a key missing from the JSON leaves its
 * property null.
 */
data class WeekAvailability (
    val monday: Boolean?,
    val tuesday: Boolean?,
    val wednesday: Boolean?,
    val thursday: Boolean?,
    val friday: Boolean?,
    val saturday: Boolean?,
    val sunday: Boolean?,

    @SerializedName("monday_start_time") val mondayStartTime: String?,
    @SerializedName("monday_end_time") val mondayEndTime: String?,

    @SerializedName("tuesday_start_time") val tuesdayStartTime: String?,
    @SerializedName("tuesday_end_time") val tuesdayEndTime: String?,

    @SerializedName("wednesday_start_time") val wednesdayStartTime: String?,
    @SerializedName("wednesday_end_time") val wednesdayEndTime: String?,

    @SerializedName("thursday_start_time") val thursdayStartTime: String?,
    @SerializedName("thursday_end_time") val thursdayEndTime: String?,

    @SerializedName("friday_start_time") val fridayStartTime: String?,
    @SerializedName("friday_end_time") val fridayEndTime: String?,

    @SerializedName("saturday_start_time") val saturdayStartTime: String?,
    @SerializedName("saturday_end_time") val saturdayEndTime: String?,

    @SerializedName("sunday_start_time") val sundayStartTime: String?,
    @SerializedName("sunday_end_time") val sundayEndTime: String?
)
