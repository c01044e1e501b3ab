/*
 * Request body carrying a required list of media item ids under "media_items".
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class ShareTeamMediaRequest(
    @SerializedName("media_items")
    val mediaItems: List<Int>

)
