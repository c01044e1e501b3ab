/*
 * Uploads a video with its thumbnail; success attaches the result to the album, and failure sets
 * the view model's error state.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import java.io.File

import uk.co.torrevik.onexp.main.media.util.uploadVideo

class SendVideoCoroutine(
    private val video: File,
    private val thumbnail: File,
    private val model: AlbumsViewModel,
    private val albumId: Int
) {

    suspend operator fun invoke() {
        uploadVideo(video, thumbnail, OnResponseHandler(model, albumId), OnErrorHandler(model))
    }
}
