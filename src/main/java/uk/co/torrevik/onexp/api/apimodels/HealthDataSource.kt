/*
 * Lists health data sources; Gson maps each to a shorter JSON name, such as AppleHealth to Apple.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

enum class HealthDataSource {
    @SerializedName("Apple") AppleHealth,
    @SerializedName("Google") GoogleFit,
    @SerializedName("Fitbit") FitBit
}
