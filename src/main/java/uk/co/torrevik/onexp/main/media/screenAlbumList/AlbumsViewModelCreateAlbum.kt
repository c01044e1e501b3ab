/*
 * Creates an album with the given name on the server from a coroutine in the view model's scope.
 * The shared _state becomes Success, Error with the server's error body or a fallback text with
 * the HTTP code, or Error carrying a thrown exception.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.AlbumRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

fun AlbumsViewModel.createAlbumRequest(
    name: String,
) {
    viewModelScope.launch {
        try {
            val res =
                OneXpApplication.api.createAlbum(
                    AlbumRequest(
                        name = name
                    ),
                )
            if (res.isSuccessful) {
                _state.value = DataFetchingState.Success
                Timber.d("Album created!")
                // The album list is requested again, with true, only on success; a failed or
                // thrown request leaves the list as it was.
                getAlbumsList(true)
            } else {
                _state.value =
                    DataFetchingState.Error(
                        errorBody = res.errorBody()?.string()
                            ?: "There was an error while creating your album (code:${res.code()})",
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
        }
    }
}
