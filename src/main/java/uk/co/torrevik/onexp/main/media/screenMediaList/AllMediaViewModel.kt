/*
 * Backs a media list screen by loading pages of media for one folder or album from the API,
 * filtered by the query, type, label and date LiveData fields. It also deletes, renames or labels
 * single items. setFolderIdAndLoadMedia has to run first, because getMedia does nothing without a
 * folder id. Each operation sets Loading at once, then runs in viewModelScope and ends by
 * publishing one AllMediaState. mediaList is the in-memory copy the operations share, and each
 * success replaces it with a new list. Labels come from the Room cache, or from the API when the
 * cache is empty.
 */
package uk.co.torrevik.onexp.main.media.screenMediaList

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.MediaFilteringRequest
import uk.co.torrevik.onexp.api.apimodels.MediaLabelingRequest
import uk.co.torrevik.onexp.api.apimodels.MediaRenameRequest
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaLabel
import uk.co.torrevik.onexp.api.models.MediaType
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.convertDate
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel.AllMediaState.AdditionalMediaItemsLoaded
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel.AllMediaState.Failure
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel.AllMediaState.MediaDeleted
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel.AllMediaState.MediaRefreshed
import uk.co.torrevik.onexp.main.media.screenMediaList.AllMediaViewModel.AllMediaState.MediaRenamedOrLabeled
import uk.co.torrevik.onexp.main.nullIfBlank
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AllMediaViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    /**
     * Null until the first setFolderIdAndLoadMedia call, and fixed after that, because later calls
     * return early.
     */
    private var folderId: Int? = null
    /**
     * Replaced as a whole and never changed in place. Its size is the offset for the next page.
     */
    private var mediaList: List<Media> = listOf()
    private val _state = MutableLiveData<AllMediaState>(AllMediaState.Idle)
    val state: LiveData<AllMediaState>
        get() = _state

    /**
     * These filter inputs are read only inside getFilteringRequest, so a change takes effect on
     * the next getMedia call. A blank query sends no search term.
     */
    val query = MutableLiveData("")
    val type = MutableLiveData<MediaType>(null)
    val label = MutableLiveData<MediaLabel>(null)
    /**
     * Holds milliseconds since the epoch, since they are wrapped in Date(it) before formatting.
     */
    val startDate = MutableLiveData<Long?>(null)
    val endDate = MutableLiveData<Long?>(null)

    private val _isEditMode = MutableLiveData(false)
    val isEditMode: LiveData<Boolean>
        get() = _isEditMode

    private val _listingMode = MutableLiveData(ListingMode.List)
    val listingMode: LiveData<ListingMode>
        get() = _listingMode

    companion object {
        /**
         * Used as the page limit for both the album and the folder requests.
         */
        const val MEDIA_PER_PAGE = 30
    }

    fun changeListingMode(mode: ListingMode) {
        _listingMode.value = mode
    }

    fun toggleEditingMode() {
        // A null value counts as false, so the first toggle turns edit mode on.
        _isEditMode.value = isEditMode.value != true
    }

    /**
     * Sets the folder and loads its media, only on the first call.
     */
    fun setFolderIdAndLoadMedia(id: Int) {
        if (folderId != null) return // Folder already set
        folderId = id
        getMedia(refreshData = true)
    }

    /**
     * Loads the next page of media, or the first page again when [refreshData] is true.
     * Negative folder ids query all media filtered by type; other ids query that album.
     */
    fun getMedia(refreshData: Boolean) {
        // Set synchronously, before the coroutine starts. If folderId is still null, the coroutine
        // returns without any further state change.
        _state.value = AllMediaState.Loading

        viewModelScope.launch {
            try {
                val id = folderId ?: return@launch
                // A refresh starts from an empty list, so the offset is 0 and the first page is
                // fetched again. Otherwise the new page is appended to the items already held.
                val initialList = if (refreshData) listOf() else mediaList
                val filters = getFilteringRequest()
                val retrievedItems = when {
                    // Zero and positive ids are album ids. The negative ids are the default folders:
                    // -1 all media, -2 my media, -3 academy media and -4 shared media. Any other
                    // negative id leaves all three flags false.
                    id >= 0 -> OneXpApplication.api.getAlbumMediaItems(
                        albumId = id,
                        searchQuery = filters.search,
                        startDate = filters.startDate,
                        endDate = filters.endDate,
                        label = filters.label,
                        type = filters.type,
                        limit = MEDIA_PER_PAGE,
                        offset = initialList.size
                    ).also { if (!it.isSuccessful) throw HttpException(it) }.body()?.results
                    else -> OneXpApplication.api.getMedia(
                        limit = MEDIA_PER_PAGE,
                        offset = initialList.size,
                        searchQuery = filters.search,
                        startDate = filters.startDate,
                        endDate = filters.endDate,
                        label = filters.label,
                        type = filters.type,
                        createdBy = id == -1 || id == -2,
                        isSharedWithMe = id == -1 || id == -4,
                        isSharedWithAcademy = id == -1 || id == -3,
                    ).also { if (!it.isSuccessful) throw HttpException(it) }.body()?.results
                }
                // A non-2xx response throws and ends as Failure below. A null body or null results
                // adds nothing but still counts as success, so the list keeps its old items and the
                // state still changes. Offset is the count already held, so a page of 30 after 60
                // items asks for offset 60.
                mediaList = initialList.plus(retrievedItems ?: listOf())
                // A refresh and a further page produce different states. newItemsSize is 0 when
                // the body or results are null, so the screen can tell that a page added nothing.
                when {
                    refreshData -> _state.value = MediaRefreshed(mediaList)
                    else -> _state.value =
                        AdditionalMediaItemsLoaded(
                            newList = mediaList,
                            newItemsSize = retrievedItems?.size ?: 0
                        )
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Catches HttpException from a non-2xx response as well as network or parsing
                // errors. Building the Failure also reports the exception.
                _state.value = Failure(msg = e.localizedMessage, exception = e)
            }
        }
    }

    private fun getFilteringRequest(): MediaFilteringRequest {
        // Only the calendar day is kept. For example, a millisecond value somewhere within a day
        // becomes that day's yyyy-MM-dd string.
        val date1 = startDate.value?.let {
            convertDate(
                Date(it),
                "yyyy-MM-dd"
            )
        }
        val date2 = endDate.value?.let {
            convertDate(
                Date(it),
                "yyyy-MM-dd"
            )
        }

        // A filter with no value set gives a null field here. The type is sent as its value, and
        // the label as its id.
        return MediaFilteringRequest(
            search = query.value?.nullIfBlank(),
            startDate = date1,
            endDate = date2,
            label = label.value?.id,
            type = type.value?.value
        )
    }

    /**
     * The item is removed from the local list only after the server accepts the delete. The page
     * is not reloaded.
     */
    fun deleteMedia(media: Media) {
        _state.value = AllMediaState.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val response = api.deleteMedia(mediaId = media.id)
                when {
                    response.isSuccessful -> {
                        val newList = mediaList.toMutableList().apply {
                            // Removes the item by equality. If no equal item is held, the list
                            // stays the same and MediaDeleted is still posted.
                            remove(media)
                        }
                        // apply returns the list itself, so mediaList and the posted state share
                        // the same read-only list.
                        mediaList = newList.toList().apply {
                            _state.postValue(
                                MediaDeleted(
                                    newList = this,
                                    deletedMedia = media
                                )
                            )
                        }
                    }
                    else -> _state.value =
                        Failure(
                            msg = getString(R.string.couldnt_delete_item),
                            exception = null
                        )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Failure(
                    msg = getString(R.string.couldnt_delete_item),
                    exception = e
                )
            }
        }
    }

    fun renameMedia(media: Media, newName: String) {
        // A blank name returns before Loading is set, so the state does not change at all.
        if (newName.isBlank()) return
        _state.value = AllMediaState.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val response = api.renameMedia(
                    mediaId = media.id,
                    body = MediaRenameRequest(newName.trim())
                )
                when {
                    response.isSuccessful -> {
                        val newList = mediaList.toMutableList()
                        // indexOf compares by equality. If the item is not held, it returns -1,
                        // removeAt throws, and the catch below turns this into the rename Failure.
                        val idx = newList.indexOf(media)
                        newList.removeAt(idx)
                        newList.add(
                            idx,
                            media.copy(name = newName)
                        ) // Set the new name locally

                        // The state carries the media as it was before the change, alongside the
                        // updated list.
                        mediaList = newList.toList().apply {
                            _state.postValue(
                                MediaRenamedOrLabeled(
                                    newList = this,
                                    oldMedia = media
                                )
                            )
                        }
                    }
                    else -> _state.value =
                        Failure(
                            msg = getString(R.string.couldnt_rename_item),
                            exception = null
                        )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Failure(
                    msg = getString(R.string.couldnt_rename_item),
                    exception = e
                )
            }
        }
    }

    /**
     * Follows the same pattern as renameMedia: the server call comes first, then the item at the
     * same index is replaced by a copy with the new label.
     */
    fun assignLabelToMediaItem(media: Media, label: MediaLabel) {
        _state.value = AllMediaState.Loading

        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val response = api.assignLabelToMedia(
                    mediaId = media.id,
                    label = MediaLabelingRequest(label = label.id)
                )
                when {
                    response.isSuccessful -> {
                        val newList = mediaList.toMutableList()
                        // If the media is not found, this gives -1, and removeAt then throws into
                        // the catch below, which yields the label Failure.
                        val idx = newList.indexOf(media)
                        newList.removeAt(idx)
                        newList.add(
                            idx,
                            media.copy(label = label)
                        ) // Set the new label locally

                        mediaList = newList.toList().apply {
                            _state.postValue(
                                MediaRenamedOrLabeled(
                                    newList = this,
                                    oldMedia = media
                                )
                            )
                        }
                    }
                    else -> _state.value =
                        Failure(
                            msg = getString(R.string.couldnt_assign_label),
                            exception = null
                        )
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Failure(
                    msg = getString(R.string.couldnt_assign_label),
                    exception = e
                )
            }
        }
    }

    /**
     * The server is asked only when the Room table is empty. Any exception, from Room or the API,
     * is logged and yields an empty list.
     */
    suspend fun getLabelsListFromLocalStorage(): List<MediaLabel> {
        return try {
            // Try cached value first
            OneXpApplication.room.mediaLabelsDao().getAll()
                .ifEmpty {
                    // If empty, fetch from server
                    OneXpApplication.api.getMediaLabels(limit = Int.MAX_VALUE, offset = 0).let {
                        // If the response has no body, this is an empty list, which is inserted
                        // and returned. The table then stays empty and the next call asks the
                        // server again.
                        val data = it.body()?.results ?: listOf()
                        OneXpApplication.room.mediaLabelsDao().insertMediaLabels(data)
                        return@let data
                    }
                }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    //region State Machine
    interface AllMediaState {
        object Idle : AllMediaState
        object Loading : AllMediaState

        /**
         * The exception is not kept as a property. It is only handed to
         * CrashlyticsTracker.reportException during construction, so each Failure that is created
         * reports once.
         */
        class Failure(
            val msg: String?,
            exception: Exception? = null
        ) : AllMediaState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }

        class MediaRefreshed(
            val newList: List<Media>
        ) : AllMediaState

        class MediaDeleted(
            val newList: List<Media>,
            val deletedMedia: Media
        ) : AllMediaState

        class MediaRenamedOrLabeled(
            val newList: List<Media>,
            val oldMedia: Media
        ) : AllMediaState

        /**
         * newList is the whole accumulated list, and newItemsSize is how many items at its end
         * came from the latest page.
         */
        class AdditionalMediaItemsLoaded(
            val newList: List<Media>,
            val newItemsSize: Int
        ) : AllMediaState
    }
    //endregion

    fun setIdleState() {
        // Puts the state back to its initial value, which carries no list.
        _state.value = AllMediaState.Idle
    }

    /**
     * Stored in _listingMode, which starts as List.
     */
    enum class ListingMode {
        List,
        Grid
    }
}
