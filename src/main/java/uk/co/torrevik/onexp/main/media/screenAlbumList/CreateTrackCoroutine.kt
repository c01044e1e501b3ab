/*
 * Creates a track in the album from an already uploaded media item, then either refreshes the
 * album's details or puts an Error state on the view model.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import uk.co.torrevik.onexp.api.apimodels.AlbumTrackRequest
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

class CreateTrackCoroutine(
    private val model: AlbumsViewModel,
    private val albumId: Int,
    private val response: MediaUploadResponse
) {

    suspend operator fun invoke() {
        model._state.value = DataFetchingState.Success
        // Attach the uploaded media to the album as a new track
        val response = OneXpApplication.api.createTrack(
            AlbumTrackRequest(albumId, response.id)
        )
        // From here on, the local response shadows the constructor's upload response, so this
        // checks the HTTP result of createTrack.
        if (response.isSuccessful) {
            model._state.value = DataFetchingState.Success
            model.getAlbumDetails(albumId)
        } else {
            // If the error body is missing, the message falls back to one that includes the HTTP
            // status code.
            model._state.value = DataFetchingState.Error(
                response.errorBody()?.string()
                    ?: "There was an error while uploading your video (code:${response.code()})"
            )
        }
    }
}
