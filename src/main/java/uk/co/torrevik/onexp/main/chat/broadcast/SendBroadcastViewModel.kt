/*
 * Collects broadcast attachments and sends them, with optional text, to a list of users, exposing
 * progress through LiveData. Attachments are either already-uploaded Media or local Uris;
 * sendBroadcastToUsers splits them and hands them to sendBroadcasts, which uploads each Uri by
 * MIME category and posts one request per attachment. The state moves from Idle to
 * UploadingBroadcast, then to success or Failure, and the screen must call setIdleState to reset
 * it.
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
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.BroadcastRequest
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaOrUri
import uk.co.torrevik.onexp.app.AndroidExtensions.getAppContext
import uk.co.torrevik.onexp.app.AndroidExtensions.getMimeType
import uk.co.torrevik.onexp.app.AndroidExtensions.getString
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
class SendBroadcastViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    sealed interface SendBroadcastState {
        object Idle : SendBroadcastState
        object BroadcastUploadedSuccessfully : SendBroadcastState
        object UploadingBroadcast : SendBroadcastState
        /**
         * Each Failure reports its exception to Crashlytics as soon as it is constructed, so
         * creating one has a side effect even if it is never shown.
         */
        class Failure(val msg: String? = null, val exception: java.lang.Exception? = null) :
            SendBroadcastState {
            init {
                CrashlyticsTracker.reportException(exception)
            }
        }
    }

    private val _state: MutableLiveData<SendBroadcastState> = MutableLiveData(SendBroadcastState.Idle)
    val state: LiveData<SendBroadcastState> = _state

    /**
     * Each entry sets either media or uri, depending on which addAttachment overload created it.
     */
    private val _urisList = MutableLiveData<List<MediaOrUri>>(listOf())
    val urisList = _urisList as LiveData<List<MediaOrUri>>

    /**
     * New attachments are prepended, so the list shows the newest first; a null list value counts
     * as empty.
     */
    fun addAttachment(media: Media) {
        val mediaOrUri = MediaOrUri().apply { this.media = media }
        _urisList.value = listOf(mediaOrUri) + (_urisList.value ?: listOf())
    }

    fun addAttachment(uri: Uri) {
        val mediaOrUri = MediaOrUri().apply { this.uri = uri }
        _urisList.value = listOf(mediaOrUri) + (_urisList.value ?: listOf())
    }

    /**
     * List minus an element drops only its first equal occurrence, so a duplicate entry stays.
     */
    fun removeAttachment(mediaOrUri: MediaOrUri) {
        _urisList.value = (_urisList.value ?: listOf()) - mediaOrUri
    }

    /**
     * Any Exception thrown while sending turns into a Failure carrying the localized error text,
     * after being logged.
     */
    fun sendBroadcastToUsers(userIds: List<Int>, text: String) {
        viewModelScope.launch {
            try {
                _state.value = SendBroadcastState.UploadingBroadcast

                // Entries are split by which field is set, so an entry with both fields would be
                // sent twice, once from each list.
                sendBroadcasts(userIds, urisList.value?.mapNotNull { it.media } ?: listOf(),
                    urisList.value?.mapNotNull { it.uri } ?: listOf(), text)
                _state.value = SendBroadcastState.BroadcastUploadedSuccessfully
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = SendBroadcastState.Failure(getString(R.string.broadcast_upload_error), e)
            }
        }
    }

    /**
     * Requests are sent in this order: uploaded Uris, then the text, then existing Media. Each is
     * its own API call, so a failure partway leaves earlier ones already sent.
     */
    private suspend fun sendBroadcasts(
        userIds: List<Int>,
        mediaList: List<Media>,
        urisList: List<Uri>,
        text: String
    ) {
        for (uri in urisList) {
            val mimeType = uri.getMimeType(getAppContext())
            // The category is the part before the last slash, so "image/png" gives "image"; a null
            // MIME type falls through to the document upload.
            val mimeCategory = mimeType?.substringBeforeLast("/")
            val media = when(mimeCategory) {
                "video" -> uploadVideo(uri)
                "image" -> uploadImage(uri)
                "audio" -> uploadAudio(uri)
                else -> uploadDocument(uri)
            }

            // A failed upload leaves media null, which stops the send here as a failure instead of
            // sending an empty broadcast for that attachment.
            val broadcastRequest = BroadcastRequest("", (media ?: throw IllegalStateException("Attachment could not be uploaded")).id, userIds)
            OneXpApplication.api.sendBroadcast(broadcastRequest)
        }

        // Blank text sends no text-only request, so attachments alone can make up a broadcast.
        if (text.isNotBlank()) {
            val broadcastRequest = BroadcastRequest(text, null, userIds)
            OneXpApplication.api.sendBroadcast(broadcastRequest)
        }

        for (media in mediaList) {
            val broadcastRequest = BroadcastRequest("", media.id, userIds)
            OneXpApplication.api.sendBroadcast(broadcastRequest)
        }
    }

    /**
     * A null from handleImage or the upload yields null, which sendBroadcasts turns into a
     * failure.
     */
    private suspend fun uploadImage(uri: Uri): Media? {
        val file = getAppContext().handleImage(uri) ?: return null
        return uploadImage(file.file, file.thumbnail)?.toMedia()
    }

    private suspend fun uploadVideo(uri: Uri): Media? {
        val file = getAppContext().handleVideo(uri) ?: return null
        return uploadVideo(file.file, file.thumbnail)?.toMedia()
    }

    private suspend fun uploadAudio(uri: Uri): Media? {
        val thumbnail = getAppContext().getAudioThumbnail()
        // The audio thumbnail is fetched before the file, so it is built even when the Uri cannot
        // be turned into a file.
        val audioFile = uri.toSafeFile(getAppContext()) ?: return null
        return uploadAudio(audioFile, thumbnail)?.toMedia()
    }

    private suspend fun uploadDocument(uri: Uri): Media? {
        val document = getAppContext().handleDocument(uri) ?: return null
        // A document with no extension is not uploaded and returns null.
        return uploadDocument(document.file, document.thumbnail, document.extension ?: return null)
            ?.toMedia()
    }

    /**
     * Returns the state to Idle after the screen has handled a success or a failure.
     */
    fun setIdleState() {
        _state.value = SendBroadcastState.Idle
    }
}
