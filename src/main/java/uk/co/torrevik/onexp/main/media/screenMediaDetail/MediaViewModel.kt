/*
 * Keeps the folder list, the media list and the loading state for a media screen, and fills them
 * from `OneXpApplication.api`. The folder list starts with built-in albums that have negative ids.
 * Each fetch runs in its own `viewModelScope` coroutine and reports through `dataFetchingState`.
 * Media is fetched in offset pages of `PER_PAGE`, filtered by flags derived from `folderTitle`,
 * and merged into `mediaList` newest first. `folderTitle` must be set before `getNewMedia` or
 * `getOldMedia` is called, because it is read when the request is built.
 */
package uk.co.torrevik.onexp.main.media.screenMediaDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.MediaState
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MediaViewModel @Inject constructor() : ViewModel() {
    companion object {
        /**
         * Used as the request limit for both albums and media.
         */
        const val PER_PAGE = 30 // number of items to retrieve from the server per request
        const val ALL_MEDIA_TITLE = "All Media"
        const val MY_MEDIA_TITLE = "My Media"
        const val ACADEMY_MEDIA_TITLE = "Academy Media"
        const val SHARED_MEDIA_TITLE = "Shared Media"
    }

    // Default albums (negative ids)
    private val defaultAllMediaAlbum = Album(-1, ALL_MEDIA_TITLE, -1, null)
    private val defaultMyMediaAlbum = Album(-2, MY_MEDIA_TITLE, -1, null)
    private val defaultAcademyMediaAlbum = Album(-3, ACADEMY_MEDIA_TITLE, -1, null)
    private val defaultSharedMediaAlbum = Album(-4, SHARED_MEDIA_TITLE, -1, null)

    // Default values for LiveData fields
    private val defaultFolders = mutableListOf(defaultAllMediaAlbum, defaultMyMediaAlbum, defaultSharedMediaAlbum).also {
            // This runs once, at construction. Inserting at index 2 gives the order All, My,
            // Academy, Shared; otherwise there are three folders.
            if (OneXpApplication.sharedPrefs.inAcademy) it.add(2, defaultAcademyMediaAlbum)
        }
    /**
     * The list built above is the initial value itself, so `albumList` starts with the built-in
     * folders.
     */
    private val _albumList = MutableLiveData(defaultFolders)
    val albumList: LiveData<MutableList<Album>> = _albumList
    val mediaUploadState = MutableLiveData<MediaState>(MediaState.Default)
    private val _dataFetchingState = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val dataFetchingState: LiveData<DataFetchingState> = _dataFetchingState
    val mediaList = MutableLiveData<List<Media>>(emptyList())

    // Other app data (not observable, not LiveData)
    var folderTitle = ""

    /**
     * A `Sending` upload state is left untouched, so an upload still in progress keeps its status.
     */
    fun resetState() {
        if (mediaUploadState.value != MediaState.Sending) {
            mediaUploadState.value = MediaState.Default
        }
    }

    // Paged album list; appends to the current list unless refreshData is set
    private fun getAlbumsList(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // The list's size is the offset. With the four defaults plus 30 fetched albums,
                // the next offset is 34. On refresh it starts empty, so the result holds only
                // server albums and the defaults are not re-added.
                val startPosition = if (refreshData) emptyList() else albumList.value ?: emptyList()
                val response = OneXpApplication.api.getAlbums(PER_PAGE, startPosition.size)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    val results = responseBody?.results ?: emptyList()
                    // Existing albums come first, and `distinctBy` keeps the first album with each
                    // id, so a repeated id from the server does not replace the stored one.
                    _albumList.value = startPosition.plus(results).distinctBy { it.id }.toMutableList()
                    _dataFetchingState.value = DataFetchingState.Success
                } else {
                    val message = response.errorBody()?.string() ?: "There was an error while getting album list (code=${response.code()}"
                    _dataFetchingState.value = DataFetchingState.Error(message)
                }
            } catch(e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(e.localizedMessage, e)
            }
        }
    }

    /**
     * The four lookups run one after another in a single coroutine. Albums are matched by name
     * rather than id. The thumbnail is set on the existing `Album` object and no new list is
     * posted, so observers of `albumList` are not notified by this step.
     */
    private fun getDefaultAlbumsThumbnails() {
        // Sequentially get photos
        viewModelScope.launch {
            try {
                // If a helper throws, the lookups after it are skipped and the catch below reports
                // the error.
                _albumList.value?.firstOrNull{ it.name == ALL_MEDIA_TITLE }?.let { it.thumbnail = getAllMediaThumbnail() }
                _albumList.value?.firstOrNull{ it.name == MY_MEDIA_TITLE }?.let { it.thumbnail = getMyMediaThumbnail() }
                _albumList.value?.firstOrNull{ it.name == ACADEMY_MEDIA_TITLE }?.let { it.thumbnail = getAcademyMediaThumbnail() }
                _albumList.value?.firstOrNull{ it.name == SHARED_MEDIA_TITLE }?.let { it.thumbnail = getSharedMediaThumbnail() }
            } catch(e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(e.localizedMessage, e)
            }
        }
    }

    /**
     * Each thumbnail helper asks for one item at offset 0 and returns it, or null. Each helper
     * also writes `dataFetchingState`, so the last call to finish decides the final state. An
     * empty or null body still counts as `Success`.
     */
    private suspend fun getAllMediaThumbnail(): Media? {
        // Sets both `createdBy` and `isSharedWithMe`, the same two flags `getOldMedia` sends for
        // All Media apart from the academy flag.
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            createdBy = true,
            isSharedWithMe = true
        )
        return if (response.isSuccessful) {
            _dataFetchingState.value = DataFetchingState.Success
            response.body()?.results?.firstOrNull()
        } else {
            val message = response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _dataFetchingState.value = DataFetchingState.Error(message)
            null
        }
    }

    /**
     * Same request shape as above, with only `createdBy` set.
     */
    private suspend fun getMyMediaThumbnail(): Media? {
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            createdBy = true
        )
        return if (response.isSuccessful) {
            _dataFetchingState.value = DataFetchingState.Success
            response.body()?.results?.firstOrNull()
        } else {
            val message = response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _dataFetchingState.value = DataFetchingState.Error(message)
            null
        }
    }

    /**
     * Same request shape as above, with only `isSharedWithAcademy` set.
     */
    private suspend fun getAcademyMediaThumbnail(): Media? {
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            isSharedWithAcademy = true
        )
        return if (response.isSuccessful) {
            _dataFetchingState.value = DataFetchingState.Success
            response.body()?.results?.firstOrNull()
        } else {
            val message = response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _dataFetchingState.value = DataFetchingState.Error(message)
            null
        }
    }

    /**
     * Same request shape as above, with only `isSharedWithMe` set.
     */
    private suspend fun getSharedMediaThumbnail(): Media? {
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            isSharedWithMe = true
        )
        return if (response.isSuccessful) {
            _dataFetchingState.value = DataFetchingState.Success
            response.body()?.results?.firstOrNull()
        } else {
            val message = response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _dataFetchingState.value = DataFetchingState.Error(message)
            null
        }
    }

    // Internal use for refreshing album list without thumbnals first and later get thumbnails
    private fun getAllMedia() {
        // Each call launches its own coroutine, so the refresh and the thumbnail lookup are not
        // ordered against each other. The thumbnail step reads whatever `_albumList` holds when it
        // runs.
        getNewMedia()
        getAlbumsList(refreshData = true)
        getDefaultAlbumsThumbnails()
    }

    fun getNewMedia() {
        // Offset 0 fetches the newest page, but it is merged into the current `mediaList` rather
        // than replacing it.
        getOldMedia(0)
    }

    // Get photos using offset pagination
    fun getOldMedia(offset: Int) {
        // Sequentially get photos
        viewModelScope.launch {
            try {
                // Only media fetches set `Loading`; album, thumbnail and delete calls go straight
                // to `Success` or `Error`.
                _dataFetchingState.value = DataFetchingState.Loading
                // Only matching folder titles set a flag to true, and the others pass null. All
                // Media sets createdBy, isSharedWithMe and isSharedWithAcademy. A title matching no constant, such as the
                // initial empty string, sets none of them.
                val response = OneXpApplication.api.getMedia(
                    limit = PER_PAGE,
                    offset = offset,
                    createdBy = if (folderTitle == ALL_MEDIA_TITLE || folderTitle == MY_MEDIA_TITLE) true else null,
                    isSharedWithMe = if (folderTitle == ALL_MEDIA_TITLE || folderTitle == SHARED_MEDIA_TITLE) true else null,
                    isSharedWithAcademy = if (folderTitle == ALL_MEDIA_TITLE || folderTitle == ACADEMY_MEDIA_TITLE) true else null,
                )
                if (response.isSuccessful) {
                    Timber.d("Success!")
                    // A null body makes `!!` throw, and the catch below turns that into `Error`.
                    // In the merge below, existing items come before new ones, so on a duplicate
                    // id the item already held is kept. Everything is then sorted by `createdAt`,
                    // descending.
                    val results = response.body()!!.results

                    // Append new items to media list (distinctBy removes duplicates), newest first
                    mediaList.value = (mediaList.value ?: emptyList()).plus(results).distinctBy { it.id }.sortedByDescending { item ->
                        item.createdAt
                    }


                    _dataFetchingState.value = DataFetchingState.Success
                } else {
                    val message = response.errorBody()?.string() ?: "There was an error while getting media (code=${response.code()}"
                    _dataFetchingState.value = DataFetchingState.Error(message)
                }
            } catch(e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(e.localizedMessage, e)
            }
        }
    }

    /**
     * On success the state is not changed and `mediaList` still contains the item; only failures
     * are reported.
     */
    fun deleteMedia(id: Int) {
        viewModelScope.launch {
            try {
                val response = OneXpApplication.api.deleteMedia(id)
                if (response.isSuccessful) {
                    Timber.d("Successfully deleted media")
                } else {
                    val errorMessage = response.errorBody()?.string() ?: "There was an error while deleting media (code=${response.code()}"
                    _dataFetchingState.value = DataFetchingState.Error(errorMessage)
                }
            } catch(e: Exception) {
                Timber.e(e)
                // The exception's localized message is wrapped in a fixed prefix, unlike the other
                // catch blocks, which pass it as is.
                _dataFetchingState.value = DataFetchingState.Error("Error deleting media (${e.localizedMessage})", e)
            }
        }
    }
}
