/*
 * Backs a thread of replies under one parent chat message. It loads older pages into a fresh
 * LiveData on each call and fetches the newest page into newReplies. It also sends text, media and
 * emoji reactions. Every network call reports its outcome through the shared state LiveData.
 * parentMessageId must be set before any request, since every reply call uses it. Each successful
 * send re-fetches the newest page. Media sends first upload the file, then post a reply that
 * carries the returned media id.
 */
package uk.co.torrevik.onexp.main.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.ChatMessage
import uk.co.torrevik.onexp.api.models.MessageRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.DataFetchingState.Error
import uk.co.torrevik.onexp.app.DataFetchingState.Success
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.util.uploadAudio
import uk.co.torrevik.onexp.main.media.util.uploadDocument
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChatRepliesViewModel @Inject constructor() : ViewModel() {

    /**
     * Target of sendReaction; it is cleared once that reaction round-trip finishes without
     * throwing.
     */
    var selectedMessage: ChatMessage? = null
    /**
     * Starts at -1 until a caller sets it; requests pass the value through unchanged.
     */
    var parentMessageId = -1

    /**
     * Text read by reply(); while it is null, nothing is sent.
     */
    val reply = MutableLiveData<String>()

    private val _newReplies = MutableLiveData<List<ChatMessage>>()
    val newReplies: LiveData<List<ChatMessage>> = _newReplies

    private val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState> = _state

    /**
     * Returns a new LiveData per call that receives at most one value, the page at offset; for
     * example, offset 30 with PER_PAGE 30 yields replies 31 to 60. On failure it never emits, and
     * the error goes to state instead.
     */
    fun getOldReplies(offset: Int): LiveData<List<ChatMessage>> {
        val liveData = MutableLiveData<List<ChatMessage>>()
        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val response = api.getReplies(parentMessageId, PER_PAGE, offset)
                if (response.isSuccessful) {
                    _state.value = Success
                    // A null body makes the non-null assertion throw, which the catch below turns
                    // into an Error state.
                    liveData.value = response.body()!!.results
                } else {
                    Timber.e("Error ${response.code()}")
                    _state.value = Error("Error getting past replies (${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Error(e.message, e)
            }
        }
        return liveData
    }

    fun getNewReplies() {
        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                // Offset 0 always asks for the newest page, so repeated calls act as a refresh.
                val response = api.getReplies(parentMessageId, PER_PAGE, 0)
                if (response.isSuccessful) {
                    _state.value = Success
                    val newRepliesList = response.body()?.results.orEmpty()
                    // Posts only when the list differs element by element from the current one, so
                    // observers are not woken for an unchanged page.
                    if (newReplies.value != newRepliesList) {
                        _newReplies.value = newRepliesList
                    }
                } else {
                    Timber.e("Error ${response.code()}")
                    _state.value = Error("Error getting new replies (${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Error(e.message, e)
            }
        }
    }

    fun reply() {
        val text = reply.value
        Timber.d("Sending reply $text")
        // Only a null value skips the request; an empty string is still sent.
        if (text != null) viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val requestBody = MessageRequest(text)
                val response = api.sendReply(parentMessageId, requestBody)
                if (response.isSuccessful) {
                    _state.value = Success
                    Timber.d("Success")
                    // Refreshes newReplies so the sent reply shows up without a manual reload.
                    getNewReplies()
                } else {
                    Timber.e("Error ${response.code()}")
                    _state.value = Error("Error sending reply (${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Error(e.message, e)
            }
        }
    }

    /**
     * Second step of every media send: it posts a reply that only references an already uploaded
     * media id.
     */
    internal fun sendMediaReply(mediaId: Int) {
        viewModelScope.launch {
            try {
                val api = OneXpApplication.api
                val requestBody = MessageRequest(media = mediaId)
                val response = api.sendReply(parentMessageId, requestBody)
                if (response.isSuccessful) {
                    _state.value = Success
                    Timber.d("Image message sent!")
                    getNewReplies()
                } else {
                    Timber.d("Error ${response.code()}")
                    _state.value = Error("Error sending media reply (${response.code()})")
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = Error(e.message, e)
            }
        }
    }

    /**
     * The returned LiveData emits a copy of the selected message with freshly loaded reactions. If
     * nothing is selected, no request is made and it never emits.
     */
    fun sendReaction(emoji: String): LiveData<ChatMessage> {
        Timber.d("Sending reaction $emoji to $selectedMessage")
        val data = MutableLiveData<ChatMessage>()
        selectedMessage?.let {
            // The id is captured here, so the later reset of selectedMessage does not affect the
            // requests in flight.
            val messageId = it.id
            viewModelScope.launch {
                try {
                    val api = OneXpApplication.api
                    val requestBody = MessageRequest(emoji)
                    api.sendReaction(messageId, requestBody)
                    // Reload the reactions so the updated message can be shown
                    val response = api.getReactions(messageId, 100, 0)
                    if (response.isSuccessful) {
                        _state.value = Success
                        data.value = it.copy(reactions = response.body()!!.results)
                    } else {
                        Timber.e("Error ${response.code()}")
                        _state.value = Error("Error sending reaction (${response.code()})")
                    }
                    // Reached after both a successful and an unsuccessful reactions fetch, but
                    // skipped when an exception is thrown, which leaves the selection in place.
                    selectedMessage = null
                } catch (e: Exception) {
                    Timber.e(e)
                    _state.value = Error(e.message, e)
                }
            }
        }
        return data
    }

    /**
     * Upload success marks state as Success and then hands the media id to sendMediaReply, which
     * sets state again from the reply request. Upload failure reports the returned code instead.
     */
    fun sendImage(file: File, thumbnail: File) {
        viewModelScope.launch {
            uploadImage(file, thumbnail, {
                _state.value = Success
                val mediaId = it.id
                sendMediaReply(mediaId)
            }, { code ->
                _state.value = Error("Error uploading media ($code)", Exception(code))
            })
        }
    }

    fun sendVideo(video: File, thumbnail: File) {
        viewModelScope.launch {
            uploadVideo(video, thumbnail, {
                _state.value = Success
                sendMediaReply(it.id)
            }, { code ->
                _state.value = Error("Error uploading media ($code)", Exception(code))
            })
        }
    }

    fun sendAudio(audioMessageFile: File, thumbnail: File) {
        viewModelScope.launch {
            uploadAudio(audioMessageFile, thumbnail, {
                // Unlike the other media senders, state is not set to Success here, so it only
                // changes once sendMediaReply finishes.
                sendMediaReply(it.id)
            }, { code ->
                _state.value = Error("Error uploading media ($code)", Exception(code))
            })
        }
    }

    fun sendDocument(document: File, thumbnail: File, extension: String) {
        viewModelScope.launch {
            uploadDocument(document, thumbnail, extension, {
                _state.value = Success
                sendMediaReply(it.id)
            }, { code ->
                _state.value = Error("Error uploading media ($code)", Exception(code))
            })
        }
    }

    /**
     * Runs on the IO dispatcher and returns 0 for an HTTP error, a missing body or an exception,
     * so 0 cannot tell "no unread" from a failure.
     */
    suspend fun getUnreadMessagesCount(): Int = withContext(Dispatchers.IO) {
        try {
            val api = OneXpApplication.api
            val result = api.getUnreadMessagesCount()
            Timber.d("Unread messages count: ${result.body()?.count}")
            if (result.isSuccessful) result.body()?.count ?: 0 else 0
        } catch (e: Exception) {
            Timber.e(e)
            0
        }
    }

    companion object {
        /**
         * Page size shared by both the older-replies and newest-replies queries.
         */
        const val PER_PAGE = 30
    }
}
