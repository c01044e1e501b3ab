/*
 * Gson request body for creating a post, sent with is_public and media_items as JSON keys, and
 * callers may omit title.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class SocialPostCreationRequest(
    val content: String,
    @SerializedName("is_public")
    val isPublic: Boolean,
    @SerializedName("media_items")
    val mediaItems: List<Int>,
    val title: String = ""
)
