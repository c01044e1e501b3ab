/*
 * Fetches one album's details by id and publishes them to albumDetails, and reports the outcome
 * through the shared _state. On an unsuccessful response or an exception, albumDetails is left
 * unchanged and _state holds an Error.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

fun AlbumsViewModel.fetchAlbumDetails(
    id: Int,
) {
    viewModelScope.launch {
        try {
            val res =
                OneXpApplication.api.getAlbumDetails(albumId = id)

            if (res.isSuccessful) {
                _state.value = DataFetchingState.Success
                // body() can be null even on a successful response, and then albumDetails is set
                // to null.
                albumDetails.value = res.body()
                return@launch
            } else {
                _state.value =
                    DataFetchingState.Error(
                        errorBody = res.errorBody()?.string()
                            ?: "There was an error while getting  album details (code:${res.code()})",
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
        }
    }
}
