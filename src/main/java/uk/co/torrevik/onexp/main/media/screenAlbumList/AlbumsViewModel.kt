/*
 * Backs the album list screen. It starts from a fixed list of built-in media folders, fills each
 * folder's thumbnail and item count with a one-item media query, and then loads the album list.
 * Progress and errors are reported through the shared state LiveData. Each public action launches
 * a coroutine in viewModelScope that calls a suspend helper with the same arguments, so the jobs
 * are cancelled when the ViewModel is cleared.
 */
package uk.co.torrevik.onexp.main.media.screenAlbumList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.Album
import uk.co.torrevik.onexp.api.apimodels.AlbumSerializerWithTracks
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AlbumsViewModel @Inject constructor() : ViewModel() {
    val albumDetails: MutableLiveData<AlbumSerializerWithTracks> = MutableLiveData()
    private val _selectedCoach: MutableLiveData<CoachingPractice> = MutableLiveData()
    val selectedCoach: LiveData<CoachingPractice> get() = _selectedCoach

    /**
     * The thumbnail fetchers look these folders up by name, so each name here must match the
     * string used in the matching find call below.
     */
    private val defaultAllMediaAlbum: Album = Album(-1, "All Media", -1, null)
    private val defaultMyMediaAlbum: Album = Album(-2, "My Media", -1, null)
    private val defaultAcademyMediaAlbum: Album = Album(-3, "Academy Media", -1, null)
    private val defaultSharedMediaAlbum: Album = Album(-4, "Shared Media", -1, null)

    /**
     * Without academy membership the order is All, My, Shared. With it, Academy is inserted at
     * index 2, giving All, My, Academy, Shared. The preference is read once, when the ViewModel is
     * built.
     */
    internal val defaultFolders: List<Album> = mutableListOf(
        defaultAllMediaAlbum,
        defaultMyMediaAlbum,
        defaultSharedMediaAlbum
    ).apply {
        if (OneXpApplication.sharedPrefs.inAcademy) {
            add(2, defaultAcademyMediaAlbum)
        }
    }
    /**
     * The fetchers below change the folder objects inside this same list in place. LiveData does
     * not see those changes, so observers are only notified when a new value is set.
     */
    internal val _albumList = MutableLiveData<List<Album>>(defaultFolders)
    val albumList: LiveData<List<Album>>
        get() = _albumList

    internal val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState>
        get() = _state

    /**
     * Starting the fetch in init means the thumbnails and the album list begin loading as soon as
     * the ViewModel is created.
     */
    init {
        getDefaultAlbumsThumbnails()
    }

    /**
     * The list is set to empty before reloading, so albums from the previous coach are not shown
     * while the new ones load. A null coach is stored as-is.
     */
    fun selectCoach(coach: CoachingPractice?) {
        _selectedCoach.value = coach
        _albumList.value = arrayListOf()
        getAlbumsList(true)
    }

    /**
     * Loading is set on the calling thread before the coroutine starts, so the UI shows it at
     * once.
     */
    fun getAlbumsList(refreshData: Boolean) {
        _state.value = DataFetchingState.Loading
        viewModelScope.launch {
            loadAlbumsList(refreshData)
        }
    }

    /**
     * The four requests run one after another. A non-successful response sets Error but does not
     * stop the sequence. A thrown exception skips the remaining fetches and the album list load.
     */
    private fun getDefaultAlbumsThumbnails() {
        _state.value = DataFetchingState.Loading
        viewModelScope.launch {
            try {
                getAllMediaThumbnail()
                getMyMediaThumbnail()
                getAcademyMediaThumbnail()
                getSharedMediaThumbnail()
                getAlbumsList(true)
            } catch (error: Exception) {
                Timber.e(error)
                _state.value = DataFetchingState.Error(error.localizedMessage, error)
            }
        }
    }

    /**
     * limit = 1 asks for a single item, which becomes the thumbnail. The total comes from the
     * response's count field and falls back to 0 when the body is null.
     */
    private suspend fun getAllMediaThumbnail() {
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            createdBy = true,
            isSharedWithMe = true,
            isSharedWithAcademy = true
        )
        if (response.isSuccessful) {
            defaultFolders.find { it.name == "All Media" }?.apply {
                thumbnail = response.body()?.results?.firstOrNull()
                count = response.body()?.count ?: 0
            }
        } else {
            // The error body text is used if there is one; otherwise the message is built from the
            // HTTP status code.
            val error =
                response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _state.value = DataFetchingState.Error(error)
        }
    }

    private suspend fun getMyMediaThumbnail() {
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            createdBy = true
        )
        if (response.isSuccessful) {
            defaultFolders.find { it.name == "My Media" }?.apply {
                thumbnail = response.body()?.results?.firstOrNull()
                count = response.body()?.count ?: 0
            }
        } else {
            val error =
                response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _state.value = DataFetchingState.Error(error)
        }
    }

    /**
     * This runs even when the user is not in an academy. In that case find returns null, so no
     * folder is updated.
     */
    private suspend fun getAcademyMediaThumbnail() {
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            isSharedWithAcademy = true
        )
        if (response.isSuccessful) {
            defaultFolders.find { it.name == "Academy Media" }?.apply {
                thumbnail = response.body()?.results?.firstOrNull()
                count = response.body()?.count ?: 0
            }
            Timber.d("academy_folder: $response")
        } else {
            val error =
                response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _state.value = DataFetchingState.Error(error)
        }
    }

    private suspend fun getSharedMediaThumbnail() {
        val response = OneXpApplication.api.getMedia(
            limit = 1,
            offset = 0,
            isSharedWithMe = true
        )
        if (response.isSuccessful) {
            defaultFolders.find { it.name == "Shared Media" }?.apply {
                thumbnail = response.body()?.results?.firstOrNull()
                count = response.body()?.count ?: 0
            }
        } else {
            val error =
                response.errorBody()?.string() ?: "There was an error while getting album (code=${response.code()}"
            _state.value = DataFetchingState.Error(error)
        }
    }

    /**
     * These actions run fire-and-forget: the caller gets no result back, and any outcome is
     * handled by the helper.
     */
    fun createAlbum(name: String) {
        viewModelScope.launch {
            createAlbumRequest(name)
        }
    }

    fun deleteAlbum(id: Int) {
        viewModelScope.launch {
            deleteAlbumRequest(id)
        }
    }

    fun getAlbumDetails(id: Int) {
        viewModelScope.launch {
            fetchAlbumDetails(id)
        }
    }

    fun sendImage(albumId: Int, file: File, thumbnail: File) {
        viewModelScope.launch {
            sendImageFiles(file, thumbnail, albumId)
        }
    }

    fun sendVideo(albumId: Int, video: File, thumbnail: File) {
        viewModelScope.launch {
            // SendVideoCoroutine is built with this ViewModel and called at once through its
            // invoke operator, inside the launched coroutine.
            SendVideoCoroutine(video, thumbnail, this@AlbumsViewModel, albumId)()
        }
    }

    fun sendDocument(albumId: Int, document: File, thumbnail: File, extension: String) {
        viewModelScope.launch {
            sendDocumentFiles(document, thumbnail, extension, albumId)
        }
    }

    fun addMediaToAlbum(albumId: Int, mediaId: Int) {
        viewModelScope.launch {
            addMediaToAlbumRequest(albumId, mediaId)
        }
    }

    fun renameAlbum(id: Int, newName: String) {
        viewModelScope.launch {
            renameAlbumRequest(id, newName)
        }
    }
}
