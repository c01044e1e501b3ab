/*
 * Adds one media item to an album on the server from a coroutine in the view model's scope, and
 * reports the result through the shared _state. A failed response becomes Error, using the
 * server's error body or a fallback text with the HTTP code, and a thrown exception becomes Error
 * carrying it.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.AlbumTrackRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

fun AlbumsViewModel.addMediaToAlbumRequest(
    albumId: Int,
    mediaId: Int,
) {
    viewModelScope.launch {
        try {
            val res =
                OneXpApplication.api.createTrack(
                    AlbumTrackRequest(
                        album = albumId,
                        mediaItem = mediaId,
                    ),
                )
            if (res.isSuccessful) {
                _state.value = DataFetchingState.Success
                Timber.d("Added successfully")
                // This call is made only after a successful response and with the same album id,
                // so a failed add triggers no follow-up request.
                getAlbumDetails(albumId)
            } else {
                _state.value =
                    DataFetchingState.Error(
                        errorBody = res.errorBody()?.string()
                            ?: "There was an error while adding media to your album (code:${res.code()})",
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
        }
    }
}
