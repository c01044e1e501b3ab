/*
 * Names the kinds of health data; each JSON name matches its constant.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

enum class HealthDataType {
    @SerializedName("Calories") Calories,
    @SerializedName("Workouts") Workouts,
    @SerializedName("HeartRate") HeartRate,

}
