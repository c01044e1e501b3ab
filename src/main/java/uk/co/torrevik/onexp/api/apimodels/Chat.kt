/*
 * Gson model grouping a chat id with its user, coach-client group, coach name and latest message
 * text.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class Chat (
    val id: Int,
    val user: UserRead,
    val group: CoachClientGroup,
    val coach: String,
    /**   Most recent message text  */
    @SerializedName("most_recent_message_text")
    val mostRecentMessageText: String
)
