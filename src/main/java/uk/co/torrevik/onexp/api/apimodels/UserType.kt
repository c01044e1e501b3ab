/*
 * Names the two user kinds, which Gson reads from the JSON values "coach" and "client"; toString
 * gives the uppercase constant name, while toDisplayString gives lowercase text.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

enum class UserType {
    @SerializedName("coach")
    COACH,

    @SerializedName("client")
    CLIENT;

    val isCoach: Boolean get() = this == COACH
    val isClient: Boolean get() = this == CLIENT

    override fun toString(): String {
        return when (this) {
            COACH -> "COACH"
            CLIENT -> "CLIENT"
        }
    }

    fun toDisplayString(): String {
        return when (this) {
            COACH -> "coach"
            CLIENT -> "client"
        }
    }
}
