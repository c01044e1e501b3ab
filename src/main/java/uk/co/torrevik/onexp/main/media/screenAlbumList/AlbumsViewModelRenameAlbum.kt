/*
 * Renames an album through the shared API client and reports the result in _state; success clears
 * _albumList and reloads albums, while a thrown exception becomes an Error state.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.RenameAlbumRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

suspend fun AlbumsViewModel.renameAlbumRequest(id: Int, newName: String) {
    try {
        val response = OneXpApplication.api.renameAlbum(id, RenameAlbumRequest(newName))
        if (response.isSuccessful) {
            _state.value = DataFetchingState.Success
            Timber.d("Successfully renamed album")

            // Clear the cached list so the refreshed albums replace it
            _albumList.value = arrayListOf()
            getAlbumsList(true)
        } else {
            // Uses the server's error body text when present, otherwise a message carrying the
            // HTTP status code.
            _state.value = DataFetchingState.Error(
                response.errorBody()?.string() ?: "There was an error while renaming your album (code:${response.code()})"
            )
        }
    } catch (e: Exception) {
        Timber.e(e)
        _state.value = DataFetchingState.Error(e.localizedMessage, e)
    }
}
