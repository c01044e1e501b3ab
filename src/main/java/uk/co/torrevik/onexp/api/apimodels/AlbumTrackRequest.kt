/*
 * Body that adds a media item to an album, with both given by id.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName

data class AlbumTrackRequest(
        val album: Int,

        @SerializedName("media_item")
        val mediaItem: Int
)
