/*
 * Holds a user's session quantity with optional coach, session type and online flag; Gson reads
 * the snake_case keys, and Parcelize generates the Parcelable code.
 */
package uk.co.torrevik.onexp.api.apimodels

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionBalance(
    val id: Int? = null,
    val user: User,
    val coach: Coach? = null,
    @SerializedName("session_type")
    val sessionType: SessionType? = null,
    val quantity: Int,
    @SerializedName("is_online_lesson")
    val isOnlineLesson: Boolean? = false
): Parcelable
