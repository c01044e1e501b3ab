/*
 * Reply item in a dashboard feed, read by Gson; content and fromUser are nullable, while media is
 * declared non-null.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class DashboardFeedItemReply(
    val id: Int,
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("from_user")
    val fromUser: UserRead?,
    val media: MediaItem
)
