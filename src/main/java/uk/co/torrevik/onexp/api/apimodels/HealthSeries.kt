/*
 * Describes one user's series of a single health data type with its creation time; Parcelize lets
 * it travel in Android bundles.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.Date

@Parcelize
data class HealthSeries(
    val id: Int,
    @SerializedName("data_type") val dataType: HealthDataType,
    val user: UserRead,
    @SerializedName("created_at") val createdAt: Date
): Parcelable
