/*
 * Names a session place with an optional address and coordinates; Parcelize generates the
 * Parcelable code.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionLocation(
    val id: Int?,
    val name: String,
    val longitude: Double?,
    val latitude: Double?,
    val address: String?,
): Parcelable
