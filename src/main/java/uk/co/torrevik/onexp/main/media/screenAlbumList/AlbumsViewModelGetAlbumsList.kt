/*
 * Loads albums from the server one page of 30 at a time and merges each page into _albumList,
 * optionally starting over. The page offset comes from the items already held, ignoring the local
 * default folders. Results are filtered by the selected coach's id when one is selected. Outcomes
 * are reported through the shared _state.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

fun AlbumsViewModel.loadAlbumsList(
    refreshData: Boolean = false,
) {
    viewModelScope.launch {
        try {
            // A refresh drops the current list, so the request below starts from the first page.
            val startList = if (refreshData) emptyList() else _albumList.value ?: emptyList()
            // The offset does not count the locally added default folders
            val res =
                OneXpApplication.api.getAlbums(
                    limit = 30,
                    offset = startList.count { item -> defaultFolders.none { it.id == item.id } },
                    coachId = selectedCoach.value?.id,
                )
            if (res.isSuccessful) {
                val list = res.body()?.results ?: emptyList()
                // Default folders lead the list only when no coach is selected. distinctBy keeps
                // the first entry for each id, so an item already held wins over a duplicate from
                // the new page.
                _albumList.value = (
                        (if (selectedCoach.value == null) defaultFolders else emptyList()) +
                                startList +
                                list).distinctBy { it.id }.toMutableList()
                Timber.d("_albumList 1 ${res}")
                Timber.d("_albumList 1 ${list}")
                _state.value = DataFetchingState.Success
            } else {
                _state.value =
                    DataFetchingState.Error(
                        errorBody = res.errorBody()?.string()
                            ?: "There was an error while getting album list (code=${res.code()}",
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            _state.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
        }
    }
}
