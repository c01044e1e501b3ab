/*
 * Holds a notification nested in a Feed entry, mapped by Gson. Unlike Feed, createdAt stays a raw
 * String, and link, teamInvite and youtubeId may be null.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class FeedNotificationItem(
    val id: Int,
    val user: UserRead,
    val title: String,
    val content: String,
    val link: String?,
    @SerializedName("team_invite") val teamInvite: TeamInvite?,
    @SerializedName("youtube_id") val youtubeId: String?,
    @SerializedName("created_at") val createdAt: String,
    val read: Boolean,
    val key: String
)
