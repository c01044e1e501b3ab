/*
 * Holds the state for a screen that either pages through the user's media or shows one album's
 * media. It exposes the list, the loading state, an edit toggle and a list or grid layout as
 * LiveData. getMedia picks the source: a non-negative folderID loads album details, otherwise
 * pages are fetched by offset, merged, stripped of duplicate ids, sorted newest first and
 * optionally limited to videos. Each network call runs in viewModelScope and reports Loading, then
 * Success or Error. folderTitle or folderID must be set before getMedia is called.
 */
package uk.co.torrevik.onexp.main.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AddExistingMediaViewModel @Inject constructor() : ViewModel() {

    companion object {
        /**
         * Sent as the page limit; the offset advances by the number of items actually returned,
         * not by this constant.
         */
        const val PER_PAGE = 30
    }

    lateinit var media: Media
    /**
     * Start of the next page. A refresh resets it to 0, and each successful page adds its item
     * count, so two full pages move it to 30, then 60.
     */
    var mediaListOffset = 0
    /**
     * Read with !! when filtering, so it must not be set to null.
     */
    val videosOnly: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _dataFetchingState = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val dataFetchingState: LiveData<DataFetchingState> = _dataFetchingState

    var folderTitle : String  = ""
    /**
     * -1 means no album is selected; any value of 0 or more sends getMedia to the album-details
     * call instead of paging.
     */
    var folderID : Int  = -1

    private val _isEditEnable = MutableLiveData(false)
    val isEditEnable: LiveData<Boolean> = _isEditEnable

    private val _mediaList = MutableLiveData<List<Media>>()
    val mediaList: LiveData<List<Media>> = _mediaList

    enum class ListingMode {
        List,
        Grid
    }

    private val _listingMode = MutableLiveData(ListingMode.List)
    val listingMode: LiveData<ListingMode> = _listingMode

    fun changeListingMode(mode:ListingMode){
        _listingMode.value = mode
    }

    fun toggleEditingMode(){
        // A missing value counts as false, so the first toggle turns editing on.
        _isEditEnable.value = !(_isEditEnable.value ?: false )
    }

    fun getMedia(refreshData: Boolean) {

//If folder id exists then need to fecth medias from album details api
        if (folderID >= 0 ){
            getAlbumMedias()
        }else{
        _dataFetchingState.value = DataFetchingState.Loading
        viewModelScope.launch {
            try {
                // A refresh starts from an empty list at offset 0, while a normal call appends the
                // new page to what is already shown.
                val currentMedias: MutableList<Media> = if (refreshData) {
                    mediaListOffset = 0
                    mutableListOf()
                } else {
                    if (_mediaList.value == null) {
                        mutableListOf()
                    } else {
                        _mediaList.value!!.toMutableList()
                    }
                }

                val response = OneXpApplication.api.getMedia(
                    limit = PER_PAGE,
                    offset = mediaListOffset,
                    createdBy = if (folderTitle.equals("All Media") || folderTitle.equals("My Media") ) true else null,
                    isSharedWithMe = if (folderTitle.equals("All Media") || folderTitle.equals("Shared Media") ) true else null,
                    isSharedWithAcademy = if (folderTitle.equals("All Media") || folderTitle.equals("Academy Media") ) true else null
                )

                if (response.isSuccessful) {
                    val mediaResponse = response.body()?.results ?: emptyList()
                    mediaListOffset += mediaResponse.size

                    currentMedias += mediaResponse
                    // distinctBy keeps the first copy of each id, and older items sit first in
                    // currentMedias, so an already-loaded item wins over a repeat in the new page.
                    val uniqueMedias = currentMedias.distinctBy { it.id }.sortedByDescending { it.createdAt }
                    // The video filter runs after merging, while the offset counts unfiltered
                    // items, so paging stays in step with the server even when items are hidden.
                    _mediaList.value = uniqueMedias.filter { !videosOnly.value!! || it.type == "Video" }
                    _dataFetchingState.value = DataFetchingState.Success
                    Timber.d("folder: $folderTitle, $response")
                } else {
                    _dataFetchingState.value =
                        DataFetchingState.Error(
                            "There was an error while getting media (code=${response.code().toString()}"

                        )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(e.localizedMessage, e)
            }
        }
        }
    }

    // Loads the media items of the selected album
    private fun getAlbumMedias(){
        _dataFetchingState.value = DataFetchingState.Loading
        viewModelScope.launch {
            try {
                val permResponse = OneXpApplication.api.getAlbumDetails(folderID)
                if (permResponse.isSuccessful) {
                    _dataFetchingState.value = DataFetchingState.Success
                    // This path ignores refreshData, the offset and videosOnly. The list becomes
                    // null if the body or its tracks are missing.
                    _mediaList.value = permResponse.body()?.tracks?.map { it.mediaItem }
                } else {
                    _dataFetchingState.value =
                        DataFetchingState.Error("There was an error while getting  album details (code:${permResponse.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(e.localizedMessage, e)
            }
        }
    }

    fun deleteMedia(id: Int) {
        _dataFetchingState.value = DataFetchingState.Loading
        viewModelScope.launch {
            try {
                val result = OneXpApplication.api.deleteMedia(id)

                if (result.isSuccessful) {
                    Timber.d("Successfully deleted media")
                    // Clearing the list first keeps stale items from showing while the first page
                    // reloads.
                    _mediaList.value = emptyList()
                    // mediaListOffset is reset by getMedia(true), so the reload starts from the
                    // first page.
                    getMedia(true)
                } else {
                    _dataFetchingState.value =
                        DataFetchingState.Error("There was an error while deleting media (code=${result.code().toString()}")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error("Error deleting media (${e.localizedMessage})", e)
            }
        }
    }
}
