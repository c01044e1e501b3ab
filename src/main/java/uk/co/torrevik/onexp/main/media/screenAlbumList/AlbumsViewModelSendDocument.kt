/*
 * Uploads a document with its thumbnail, then links the upload to an album as a track.
 * uploadDocument takes a success callback and an error callback. On success, a coroutine in
 * viewModelScope calls createTrack and, if that succeeds, reloads the album's details.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.api.apimodels.AlbumTrackRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.util.uploadDocument

suspend fun AlbumsViewModel.sendDocumentFiles(document: File, thumbnail: File, extension: String, albumId: Int) {
    uploadDocument(document, thumbnail, extension, { uploadResponse ->
        viewModelScope.launch {
            _state.value = DataFetchingState.Success

            // The track request pairs the album with the id returned by the upload.
            val response = OneXpApplication.api.createTrack(AlbumTrackRequest(albumId, uploadResponse.id))
            if (response.isSuccessful) {
                _state.value = DataFetchingState.Success

                getAlbumDetails(albumId)
            } else {
                _state.value = DataFetchingState.Error(
                    response.errorBody()?.string() ?: "There was an error while uploading your document (code:${response.code()})"
                )
            }
        }
    }) { error ->
        _state.value = DataFetchingState.Error(error)
    }
}
