/*
 * Fetches media from the app API one page at a time for a selection bottom sheet and reports
 * progress through a LiveData state. getMedia either restarts at offset zero or appends the next
 * page to the accumulated unfiltered list, then rebuilds the filtered list from the whole list.
 */
package uk.co.torrevik.onexp.core.bottomSheets.selectMedia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SelectMediaBottomSheetViewModel @Inject constructor() : ViewModel() {
    interface SelectMediaBottomSheetState {
        data object Idle : SelectMediaBottomSheetState
        data object Loading : SelectMediaBottomSheetState
        /**
         * additionalItemsSize counts the raw page before filtering, so 25 fetched items with 10
         * matching the filters still reports 25.
         */
        class AdditionalMediaItemLoaded(val newList: List<Media>, val additionalItemsSize: Int): SelectMediaBottomSheetState
        class MediaItemRefreshed(val newList: List<Media>): SelectMediaBottomSheetState
    }

    companion object {
        const val MEDIA_PER_PAGE = 25
    }

    private val _state = MutableLiveData<SelectMediaBottomSheetState>(SelectMediaBottomSheetState.Idle)
    val state: LiveData<SelectMediaBottomSheetState> = _state

    val query = MutableLiveData("")
    var fullMediaList = listOf<Media>()
    var filteredMediaList = listOf<Media>()

    fun getMedia(refreshData: Boolean, filters: List<MediaType>) {
        viewModelScope.launch {
            try {
                _state.value = SelectMediaBottomSheetState.Loading
                // The offset is the current unfiltered list size, so after two full pages the next
                // request uses offset 50, while a refresh uses 0.
                val mediaList = if (refreshData) listOf() else fullMediaList
                val mediaTypeValueList = filters.map { it.value }
                val mediaResponse = OneXpApplication.api.getMedia(
                    limit = MEDIA_PER_PAGE, offset = mediaList.size,
                    searchQuery = query.value,
                    showExternalContent = true, hasLinks = true, includePublic = true
                )
                // A missing body or results list yields an empty page, so a success state is still
                // emitted.
                val mediaListApiResponse = mediaResponse.body()?.results ?: listOf()
                fullMediaList = mediaList + mediaListApiResponse
                // Only the lowercased item type is compared, so filter values must already be
                // lowercase, and items with a null type never match.
                filteredMediaList = fullMediaList.filter { media ->
                    mediaTypeValueList.contains(media.type?.lowercase())
                }

                if (refreshData)
                    _state.value = SelectMediaBottomSheetState.MediaItemRefreshed(filteredMediaList)
                else _state.value = SelectMediaBottomSheetState.AdditionalMediaItemLoaded(
                    filteredMediaList,
                    mediaListApiResponse.size
                )
            } catch (e: Exception) {
                Timber.e(e)
                // On failure both lists keep their previous contents.
                _state.value = SelectMediaBottomSheetState.Idle
            }
        }
    }

    fun setIdleState() {
        _state.value = SelectMediaBottomSheetState.Idle
    }
}
