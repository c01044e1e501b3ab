package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Invite a new coach
 */
data class InviteCoachRequest(
        /**
         *  The email address to send the invite to
         */
        val email: String?,

        /**
         *  The coach's first name
         */
        @SerializedName("first_name")
        val firstName: String,

        /**
         *  The coach's surname
         */
        @SerializedName("last_name")
        val lastName: String,

        @SerializedName("paid_via_academy")
        val paidViaAcademy: Boolean = false,

        @SerializedName("phone_number")
        val phoneNumber: String? = null,
)
