/*
 * Backs a screen for picking broadcast recipients and sending them text and attachments. It pages
 * the coach's clients from the API into an accumulated list, derives a filtered list from the
 * query and current selection, and reports every outcome through one state LiveData. Selecting a
 * client rebuilds the filtered list locally, while unselecting reloads from the first page.
 * Sending uploads each attachment, then issues one broadcast per attachment, one for the text and
 * one per already-uploaded media item, all to the same recipient ids.
 */
package uk.co.torrevik.onexp.main.chat.broadcast

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.models.BroadcastRequest
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.AndroidExtensions.getMimeType
import uk.co.torrevik.onexp.app.AndroidExtensions.toSafeFile
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.util.getAudioThumbnail
import uk.co.torrevik.onexp.main.media.util.handleDocument
import uk.co.torrevik.onexp.main.media.util.handleImage
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.media.util.uploadAudio
import uk.co.torrevik.onexp.main.media.util.uploadDocument
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BroadcastRecipientsViewModel @Inject constructor(app: Application) :
        AndroidViewModel(app) {

    companion object {
        /**
         * Page size for the client request; the offset passed with it is the number of clients
         * already held.
         */
        const val CLIENTS_PER_PAGE = 15
    }

    private val _state = MutableLiveData<BroadcastRecipientsState>(BroadcastRecipientsState.Idle)
    val state: LiveData<BroadcastRecipientsState> = _state

    /**
     * Every client fetched so far, unfiltered; its size is the offset for the next page, so it
     * must only grow by appending pages in order.
     */
    private var fullClientsList: List<UserRead> = emptyList()
    /**
     * The list shown to the user, rebuilt from fullClientsList whenever the page, query use or
     * selection changes.
     */
    private var filteredList: List<UserRead> = emptyList()

    private val _selectedClients = MutableLiveData<List<UserRead>>(emptyList())
    val selectedClients: LiveData<List<UserRead>> = _selectedClients

    /**
     * Read only when generateFilteredList runs, so changing it has no effect until the next load,
     * selection or unselection.
     */
    val query = MutableLiveData("")

    init {
        // Loads the first page as soon as the ViewModel is created.
        getActiveClients(true)
    }

    fun getActiveClients(refreshData: Boolean) {
        viewModelScope.launch {
            try {
                _state.value = BroadcastRecipientsState.Loading
                // A refresh discards held clients, so the request starts at offset 0; otherwise
                // the offset is the current count, e.g. 30 held gives offset 30.
                val existingList = if (refreshData) emptyList() else fullClientsList
                val response =
                        OneXpApplication.api.getCoachClients(CLIENTS_PER_PAGE, existingList.size)
                if (response.isSuccessful) {
                    val newList = response.body()?.results
                    fullClientsList = existingList + (newList ?: emptyList())
                    // Captured before refiltering so the appended page's contribution can be
                    // measured.
                    val previousFilteredSize = filteredList.size
                    filteredList = generateFilteredList(fullClientsList)
                    _state.value = if (refreshData)
                            // newItemsSize is the number of rows the filtered list gained by
                            // appending this page.
                            BroadcastRecipientsState.ClientsRefreshed(filteredList) else BroadcastRecipientsState.AdditionalClientsLoaded(
                            filteredList,
                            filteredList.size - previousFilteredSize
                    )
                } else {
                    // The Failure constructor reports to the crash tracker with no exception here.
                    _state.value =
                            BroadcastRecipientsState.Failure(msg = "There was an error while getting active clients (code:${response.code()})")
                }
            } catch (exception: Exception) {
                _state.value = BroadcastRecipientsState.Failure(msg = exception.message, exception)
                Timber.e(exception)
            }
        }
    }

    /**
     * Keeps a named client only if it is not the signed-in user, its name contains the query
     * ignoring case, and it is not already selected; a null query becomes an empty pattern that
     * every name contains.
     */
    private fun generateFilteredList(list: List<UserRead>): List<UserRead> {
        val result = mutableListOf<UserRead>()
        list.forEach {
            val itemName = it.fullName
            // Clients without a name are always kept
            if (itemName != null &&
                            (it.id == OneXpApplication.sharedPrefs.userId ||
                            !itemName.contains(query.value ?: "", true) ||
                            selectedClients.value.orEmpty().contains(it))
            ) return@forEach
            result += it
        }

        return result
    }

    /**
     * Adding the client to the selection makes the refilter drop it from the visible list; nothing
     * prevents selecting the same client twice.
     */
    fun selectClient(client: UserRead) {
        viewModelScope.launch {
            try {
                _selectedClients.value = ((selectedClients.value ?: emptyList()) + client)
                filteredList = generateFilteredList(fullClientsList)
                _state.value =
                        BroadcastRecipientsState.ClientSelected(
                                newList = filteredList,
                                selectedClient = client
                        )
            } catch (exception: Exception) {
                _state.value = BroadcastRecipientsState.Failure(msg = exception.message, exception)
                Timber.e(exception)
            }
        }
    }

    /**
     * Minus removes one matching entry; the reload then restarts from offset 0, so pages loaded
     * beyond the first are dropped.
     */
    fun unselectClient(client: UserRead) {
        viewModelScope.launch {
            try {
                _selectedClients.value = ((selectedClients.value ?: emptyList()) - client)
                getActiveClients(true)
            } catch (exception: Exception) {
                _state.value = BroadcastRecipientsState.Failure(msg = exception.message, exception)
                Timber.e(exception)
            }
        }
    }

    /**
     * Clearing the selection first makes the recipient list sent with each broadcast empty.
     */
    fun sendBroadcastsToAllClients(mediaList: List<Media>, urisList: List<Uri>, text: String) {
        _selectedClients.value = emptyList()
        sendBroadcasts(mediaList, urisList, text)
    }

    /**
     * Recipients are read once, so every broadcast in this call goes to the same ids.
     */
    fun sendBroadcasts(mediaList: List<Media>, urisList: List<Uri>, text: String) {
        viewModelScope.launch {
            try {
                _state.value = BroadcastRecipientsState.UploadingBroadcast
                val recipients = selectedClients.value.orEmpty().map { it.id }

                // The MIME type is cut at its last slash, so "image/png" becomes "image"; an
                // unknown type or null falls through to the document upload.
                urisList.forEach { uri ->
                    val message = when (uri.getMimeType(getAppContext())?.substringBeforeLast("/")) {
                        "video" -> uploadVideo(uri)
                        "image" -> uploadImage(uri)
                        "audio" -> uploadAudio(uri)
                        else -> uploadDocument(uri)
                    }
                    // A failed upload throws, which stops all later sends; broadcasts already sent
                    // stay sent.
                    val broadcast = BroadcastRequest(
                        content = "",
                        media = (message ?: throw IllegalStateException("Attachment could not be uploaded")).id,
                        users = recipients
                    )
                    // The call's result is not inspected, so only a thrown exception leads to
                    // BroadcastUploadError.
                    OneXpApplication.api.sendBroadcast(broadcast)
                }

                // Blank text sends no text broadcast, so attachments alone are allowed.
                if (text.isNotBlank()) {
                    val broadcast = BroadcastRequest(
                        text,
                        media = null,
                        recipients
                    )
                    OneXpApplication.api.sendBroadcast(broadcast)
                }

                // These media already have ids, so they are sent without uploading.
                mediaList.forEach {
                    val broadcast = BroadcastRequest(
                        content = "",
                        media = it.id,
                        recipients
                    )
                    OneXpApplication.api.sendBroadcast(broadcast)
                }

                _state.value = BroadcastRecipientsState.BroadcastUploadedSuccessfully
            } catch (exception: Exception) {
                Timber.e(exception)
                _state.value = BroadcastRecipientsState.BroadcastUploadError
            }
        }
    }

    /**
     * Returns null when the image cannot be prepared, which sendBroadcasts turns into an
     * exception.
     */
    private suspend fun uploadImage(uri: Uri): Media? {
        val output = getAppContext().handleImage(uri) ?: return null
        return uploadImage(output.file, output.thumbnail)?.toMedia()
    }

    private suspend fun uploadVideo(uri: Uri): Media? {
        val output = getAppContext().handleVideo(uri) ?: return null
        return uploadVideo(output.file, output.thumbnail)?.toMedia()
    }

    /**
     * The thumbnail comes from a fixed helper, not from the audio itself.
     */
    private suspend fun uploadAudio(uri: Uri): Media? {
        val thumbnail = getAppContext().getAudioThumbnail()
        val audioFile = uri.toSafeFile(getAppContext()) ?: return null
        return uploadAudio(audioFile, thumbnail)?.toMedia()
    }

    private suspend fun uploadDocument(uri: Uri): Media? {
        val output = getAppContext().handleDocument(uri) ?: return null
        // A document with no detected extension is treated as a failed upload.
        val extension = output.extension ?: return null
        return uploadDocument(output.file, output.thumbnail, extension)?.toMedia()
    }

    /**
     * Lets the screen clear a one-shot state once it has handled it, so it is not acted on twice.
     */
    fun setIdleState() {
        _state.value = BroadcastRecipientsState.Idle
    }

    sealed interface BroadcastRecipientsState {
        object Idle : BroadcastRecipientsState
        object Loading : BroadcastRecipientsState
        object UploadingBroadcast : BroadcastRecipientsState
        class ClientsRefreshed(val newList: List<UserRead>) : BroadcastRecipientsState
        class ClientSelected(val newList: List<UserRead>, val selectedClient: UserRead) :
                BroadcastRecipientsState
        class AdditionalClientsLoaded(
            val newList: List<UserRead>,
            val newItemsSize: Int
        ) : BroadcastRecipientsState
        object BroadcastUploadedSuccessfully : BroadcastRecipientsState
        object BroadcastUploadError : BroadcastRecipientsState
        /**
         * Creating a Failure reports the exception in init, so every construction reports,
         * including those built without an exception.
         */
        class Failure(val msg: String? = null, exception: Exception? = null) : BroadcastRecipientsState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }
}
