/*
 * Backs the media screen by keeping the folder list, the media list and the loading, upload and
 * selected-coach states as LiveData for the UI to observe. The folder list holds local default
 * folders followed by the server's albums. On creation it fills in the default folders' thumbnails
 * and counts one request after another, then loads the first page of albums, and separately loads
 * the first page of media. Albums and media are paged by offset in pages of PER_PAGE and merged
 * into what is already held, dropping repeats by id. Successful uploads and album creation reload
 * the lists, and every request reports through the one shared dataFetchingState.
 */
package uk.co.torrevik.onexp.main.media.screenMediaMain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.api.apimodels.AlbumRequest
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.MediaState
import uk.co.torrevik.onexp.main.media.util.uploadDocument
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class
MediaViewModel @Inject constructor(
) : ViewModel() {

    // Local placeholder folders with negative ids, which keeps them apart from server albums in
    // the id-based merging and offset counting in getAlbumsList; user and count start at -1 until
    // the thumbnail requests fill in count.
    private val defaultAllMediaAlbum = Album(id = -1, name = ALL_MEDIA_TITLE, user = -1, count = -1, thumbnail = null)
    private val defaultMyMediaAlbum = Album(id = -2, name = MY_MEDIA_TITLE, user = -1, count = -1, thumbnail = null)
    private val defaultAcademyMediaAlbum = Album(id = -3, name = ACADEMY_MEDIA_TITLE, user = -1, count = -1, thumbnail = null)
    private val defaultSharedMediaAlbum = Album(id = -4, name = SHARED_MEDIA_TITLE, user = -1, count = -1, thumbnail = null)

    // Built once when the view model is made, so it holds three or four folders; the academy
    // folder is added only if the shared preferences say the user is in an academy, and a later
    // change to that flag is not picked up. The thumbnail methods change these same Album objects
    // in place, so their new thumbnail and count show in any list that holds them.
    internal val defaultFolders =
        mutableListOf(defaultAllMediaAlbum,
            defaultMyMediaAlbum).apply {

            if (OneXpApplication.sharedPrefs.inAcademy) {
                add(defaultAcademyMediaAlbum)
            }

            add(defaultSharedMediaAlbum)
        }

    // Starts with the default folders, so the UI can show them before any request finishes.
    internal val _albumList: MutableLiveData<MutableList<Album>> = MutableLiveData(defaultFolders)
    val albumList: LiveData<MutableList<Album>> = _albumList

    internal val _mediaList = MutableLiveData<List<Media>>()
    val mediaList: LiveData<List<Media>> = _mediaList

    // Holds the outcome of the last upload made by sendImage, sendVideo or sendDocument.
    val mediaUploadState = MutableLiveData<MediaState>(MediaState.Default)
    // All requests share this one state, so whichever finishes last decides what the UI sees; for
    // example, a failed thumbnail request can be replaced by a later Success from the album list.
    internal val _dataFetchingState = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val dataFetchingState: LiveData<DataFetchingState> = _dataFetchingState

    // When set, album requests pass the coach's id and the default folders are left out of the
    // album list.
    private val _selectedCoach =  MutableLiveData<CoachingPractice?>()
    val selectedCoach:  LiveData<CoachingPractice?> = _selectedCoach

    // These two loads run in separate coroutines, so the media page and the thumbnails and albums
    // can finish in either order.
    init {
        getDefaultAlbumsThumbnails()
        getMedia(0)
    }

    // Clears the albums first so the previous coach's albums are not merged with the new coach's,
    // then reloads from offset 0; a null coach brings the default folders back.
    fun selectCoach(coach: CoachingPractice?) {
        _selectedCoach.value = coach
        _albumList.value = mutableListOf()
        getAlbumsList(refreshData = true)
    }
    // Loads one page of albums and publishes the merged list; true restarts from the first page
    // and false appends the next page.
    fun getAlbumsList(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                // On refresh the existing list is ignored and paging restarts at offset 0;
                // otherwise the next page's offset is the number of server albums already held,
                // e.g. 4 default folders plus 30 fetched gives offset 30. Only albums that are not
                // default folders are counted, so the offset is right with or without them.
                val albums = if (refreshData) emptyList() else _albumList.value ?: emptyList()
                // The default folders are local only, so they don't count towards the server offset
                val getOldAlbumsRequest =
                    OneXpApplication.api.getAlbums(PER_PAGE, albums.count { item -> defaultFolders.none { it.id == item.id } }, selectedCoach.value?.id)

                if (getOldAlbumsRequest.isSuccessful) {
                    val newAlbums = getOldAlbumsRequest.body()?.results ?: emptyList()

                    // Builds the list as default folders (only when no coach is selected), then
                    // held albums, then the new page. distinctBy keeps the first item of each id,
                    // so a held item wins over a repeat from the server; e.g. no coach, 4
                    // defaults, 30 held albums and a page of 30 new ones gives 64 items.
                    val newList = ((if (selectedCoach.value == null) defaultFolders else emptyList()) + albums + newAlbums).distinctBy { it.id }.toMutableList()
                    _albumList.value = newList

                    Timber.d("_albumList 1 ${getOldAlbumsRequest}")
                    Timber.d("_albumList 1 ${newAlbums}")

                    _dataFetchingState.value = DataFetchingState.Success
                } else {
                    // Falls back to a message with the HTTP code when the server sends no error
                    // body.
                    val errorString = getOldAlbumsRequest.errorBody()?.string()
                            ?: "There was an error while getting album list (code=${getOldAlbumsRequest.code()}"
                    _dataFetchingState.value = DataFetchingState.Error(errorString)
                }
            } catch (e:Exception) {
                // Network and parsing failures are caught here and reported through the shared
                // state, not thrown.
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
            }
        }
    }

    private fun getDefaultAlbumsThumbnails() {
        // Set before the coroutine starts, so the UI shows loading at once.
        _dataFetchingState.value = DataFetchingState.Loading

        viewModelScope.launch {
            try {
                // Each thumbnail request is awaited before the next starts, and the album list is
                // requested only after all four. A thrown exception skips the remaining steps,
                // including the album list, but a response that is not successful does not.
                getAllMediaThumbnail()
                getMyMediaThumbnail()
                // Runs even when the academy folder was not added to defaultFolders; the lookup
                // then finds no folder and the result is dropped.
                getAcademyMediaThumbnail()
                getSharedMediaThumbnail()

                getAlbumsList(true)
            } catch (e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
            }
        }
    }

    private suspend fun getAllMediaThumbnail() {
        // Asks for one item at offset 0, so the first result becomes the thumbnail and the body's
        // count becomes the folder total; the filter arguments match those used by getMedia.
        val getMediaRequest = OneXpApplication.api.getMedia(1, 0, null, null, null, null, null, true, true, true, null)

        if (getMediaRequest.isSuccessful) {
            // Folders are found by title, so the title constants must stay distinct. The count
            // falls back to 0 when the body is missing.
            val folder = defaultFolders.firstOrNull { it.name == ALL_MEDIA_TITLE }
            folder?.apply {
                thumbnail = getMediaRequest.body()?.results?.firstOrNull()
                count = getMediaRequest.body()?.count ?: 0
            }
        } else {
            val errorString = getMediaRequest.errorBody()?.string() ?: "There was an error while getting album (code=${getMediaRequest.code()}"
            _dataFetchingState.value = DataFetchingState.Error(errorString)
        }
    }

    private suspend fun getMyMediaThumbnail() {
        val getMediaRequest = OneXpApplication.api.getMedia(1, 0, null, null, null, null, null, true, null, null, null)

        if (getMediaRequest.isSuccessful) {
            val folder = defaultFolders.firstOrNull { it.name == MY_MEDIA_TITLE }
            folder?.apply {
                thumbnail = getMediaRequest.body()?.results?.firstOrNull()
                count = getMediaRequest.body()?.count ?: 0
            }
        } else {
            val errorString = getMediaRequest.errorBody()?.string() ?: "There was an error while getting album (code=${getMediaRequest.code()}"
            _dataFetchingState.value = DataFetchingState.Error(errorString)
        }
    }

    private suspend fun getAcademyMediaThumbnail() {
        val getMediaRequest = OneXpApplication.api.getMedia(1, 0, null, null, null, null, null, null, null, true, null)

        if (getMediaRequest.isSuccessful) {
            val folder = defaultFolders.firstOrNull { it.name == ACADEMY_MEDIA_TITLE }
            folder?.apply {
                thumbnail = getMediaRequest.body()?.results?.firstOrNull()
                count = getMediaRequest.body()?.count ?: 0
            }
        } else {
            val errorString = getMediaRequest.errorBody()?.string() ?: "There was an error while getting album (code=${getMediaRequest.code()}"
            _dataFetchingState.value = DataFetchingState.Error(errorString)
        }
    }

    private suspend fun getSharedMediaThumbnail() {
        val getMediaRequest = OneXpApplication.api.getMedia(1, 0, null, null, null, null, null, null, true, null, null)

        if (getMediaRequest.isSuccessful) {
            val folder = defaultFolders.firstOrNull { it.name == SHARED_MEDIA_TITLE }
            folder?.apply {
                thumbnail = getMediaRequest.body()?.results?.firstOrNull()
                count = getMediaRequest.body()?.count ?: 0
            }
        } else {
            val errorString = getMediaRequest.errorBody()?.string() ?: "There was an error while getting album (code=${getMediaRequest.code()}"
            _dataFetchingState.value = DataFetchingState.Error(errorString)
        }
    }

    // Fetches PER_PAGE media at the given offset and merges them into the held list. Repeats by id
    // are dropped, keeping the held copy, and the result is sorted newest first by createdAt.
    // Since items are never removed, reloading from offset 0 after an upload adds the new item
    // without clearing the list.
    fun getMedia(offset: Int) {
        viewModelScope.launch {
            try {
                val getOldMedia = OneXpApplication.api.getMedia(PER_PAGE, offset, null, null, null, null, null, true, true, true, null)

                if (getOldMedia.isSuccessful) {
                    Timber.d("getOldMediaRequest: $getOldMedia")
                    Timber.d("Success!")
                    val oldMedia = getOldMedia.body()!!.results
                    val mediaList = _mediaList.value ?: emptyList()
                    _mediaList.value = (mediaList + oldMedia).distinctBy { it.id }.sortedByDescending { it.createdAt }
                    _dataFetchingState.value = DataFetchingState.Success
                } else {
                    val errorString = getOldMedia.errorBody()?.string()
                            ?: "There was an error while getting media (code=${getOldMedia.code()}"
                    _dataFetchingState.value = DataFetchingState.Error(errorString)
                }
            } catch (e:Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error(errorBody = e.localizedMessage, exception = e)
            }
        }
    }

    // The caller's callbacks run first, then the media list reloads from offset 0 and the upload
    // state is set.
    fun sendImage(file: File, thumbnail: File, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        viewModelScope.launch {
            uploadImage(file, thumbnail, { media ->
                onSuccess()
                getMedia(offset = 0)
                mediaUploadState.value = MediaState.Success(media)
            },{ error ->
                onError(error)
                mediaUploadState.value = MediaState.Error("Error adding media ($error)")
            })
        }
    }

    fun sendVideo(video: File, thumbnail: File, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        viewModelScope.launch {
            uploadVideo(video, thumbnail, { media ->
                onSuccess()
                getMedia(offset = 0)
                mediaUploadState.value = MediaState.Success(media)
            }, { error ->
                onError(error)
                mediaUploadState.value = MediaState.Error("Error adding media ($error)")
            })
        }
    }

    // Works like sendImage but takes no caller callbacks, so the outcome can only be seen through
    // mediaUploadState.
    fun sendDocument(document: File, thumbnail: File, extension: String) {
        viewModelScope.launch {
            uploadDocument(document, thumbnail, extension, { media ->
                getMedia(offset = 0)
                mediaUploadState.value = MediaState.Success(media)
            }, { error ->
                mediaUploadState.value = MediaState.Error("Error adding media ($error)")
            })
        }
    }

    // On success, reloads albums from offset 0. Success is set right after getAlbumsList starts
    // its own coroutine, so the state that album request sets arrives later and replaces it.
    fun createAlbum(name: String) {
        viewModelScope.launch {
            try {
                val request = OneXpApplication.api.createAlbum(AlbumRequest(name))

                if (request.isSuccessful) {
                    Timber.d("Album created!")
                    getAlbumsList(true)
                    _dataFetchingState.value = DataFetchingState.Success
                } else {
                    val errorString = request.errorBody()?.string() ?: "There was an error while creating album (code=${request.code()}"
                    _dataFetchingState.value = DataFetchingState.Error(errorString)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _dataFetchingState.value = DataFetchingState.Error("Error creating album (${e.localizedMessage})", exception = e)
            }
        }
    }

    companion object {
        /**
         * Page size for both album and media requests.
         */
        const val PER_PAGE = 30

        /**
         * Used both as folder names and as keys for finding the folders when thumbnails arrive.
         */
        const val ALL_MEDIA_TITLE = "All Media"
        const val MY_MEDIA_TITLE = "My Media"
        const val ACADEMY_MEDIA_TITLE = "Academy Media"
        const val SHARED_MEDIA_TITLE = "Shared Media"
    }

}
