/*
 * Uploads an image with its thumbnail, then registers it on an album as a track. The upload's
 * success callback launches a coroutine in viewModelScope that calls createTrack with the returned
 * upload id. If the track is created, the album details are reloaded. An upload failure or a
 * failed track response sets an Error state.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.api.apimodels.AlbumTrackRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.util.uploadImage

suspend fun AlbumsViewModel.sendImageFiles(file: File, thumbnail: File, albumId: Int) {
    uploadImage(file, thumbnail, { uploadResponse ->
        viewModelScope.launch {
            _state.value = DataFetchingState.Success

            val response = OneXpApplication.api.createTrack(AlbumTrackRequest(albumId, uploadResponse.id))
            if (response.isSuccessful) {
                _state.value = DataFetchingState.Success

                getAlbumDetails(albumId)
            } else {
                _state.value = DataFetchingState.Error(
                    response.errorBody()?.string() ?: "There was an error while uploading your image (code:${response.code()})"
                )
            }
        }
    }) { error ->
        _state.value = DataFetchingState.Error(error)
    }
}
