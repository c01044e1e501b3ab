/*
 * Request body for sharing media, which Gson writes under snake_case keys. Every field defaults to
 * null, so a caller sets only the items and target ids it needs.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class ShareMediaRequest(
    @SerializedName("media_item")
    val mediaItem: Int? = null,
    @SerializedName("media_items")
    val mediaItems: List<Int>? = null,
    val user:Int? = null,
    @SerializedName("coaching_practice")
    val coachingPractice:Int? = null,
    @SerializedName("coach_client_group")
    val coachClientGroup:Int? = null,
    @SerializedName("online_lesson")
    val onlineLesson:Int? = null
)
