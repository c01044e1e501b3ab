package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

/**
 * Invite a new player, coach or staff member to a team.
 */
data class InviteTeamMemberRequest(
        /**
         *  The email address to send the invite to
         */
        val email: String,

        /**
         *  The invited person's first name
         */
        @SerializedName("first_name")
        val firstName: String,

        /**
         *  The invited person's surname
         */
        @SerializedName("last_name")
        val lastName: String,

        /**
         *   Set to true if the invited person is a coach
         */
        @SerializedName("is_coach")
        val isCoach: Boolean
)
