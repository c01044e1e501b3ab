/*
 * Models an album as Gson reads it, where each track carries a whole Media item rather than an id.
 */
package uk.co.torrevik.onexp.api.apimodels

import com.google.gson.annotations.SerializedName
import uk.co.torrevik.onexp.api.models.Media

data class AlbumSerializerWithTracks(
        val id: Int,
        val name: String,
        val user: Int,
        val tracks: List<MediaAlbumTrackFull>
) {
        /**
         * Links one track to its album by the album's id. The media_item JSON field is mapped onto
         * mediaItem.
         */
        data class MediaAlbumTrackFull(
            val id: Int,
            val album: Int,

            @SerializedName("media_item")
            val mediaItem: Media
        )
}
