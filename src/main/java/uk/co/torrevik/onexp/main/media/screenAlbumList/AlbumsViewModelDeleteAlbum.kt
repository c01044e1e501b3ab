/*
 * Deletes an album on the server, then removes it from the locally held album list without
 * fetching the list again. The outcome is reported through the shared _state in the same three
 * ways as the other album requests: Success, Error from the response, or Error from an exception.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

fun AlbumsViewModel.deleteAlbumRequest(id: Int) {
    viewModelScope.launch {
        try {
            val res =
                OneXpApplication.api.deleteAlbum(id)

            if (res.isSuccessful) {
                _state.value = DataFetchingState.Success
                // Removes the deleted album from the current list in place and re-posts it
                _albumList.value = albumList.value?.also { (it as MutableCollection<Album>).remove(albumList.value?.find { it.id == id }) }
                Timber.d("Album deleted")
            } else {
                _state.value =
                    DataFetchingState.Error(
                        errorBody = res.errorBody()?.string()
                            ?: "There was an error while deleting your album (code:${res.code()})",
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
        }
    }
}
