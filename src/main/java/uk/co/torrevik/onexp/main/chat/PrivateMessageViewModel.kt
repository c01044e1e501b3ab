/*
 * Backs one chat screen: it loads pages of a chat's messages from OneXpApplication.api, sends
 * text, media and reactions, deletes messages and counts unread ones. Callers set chatId and
 * isGroup first, since every request and every loaded message uses their current values. Results
 * reach observers through LiveData: newMessagesList holds the latest page at offset 0, while
 * getOldMessages and sendReaction each hand back their own LiveData that gets at most one value.
 * Most calls report their outcome on the shared state, so the last request to finish decides what
 * state shows. Media sends run in two stages: first the file is uploaded, then a message is posted
 * that refers to the uploaded media id.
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
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.media.util.uploadAudio
import uk.co.torrevik.onexp.main.media.util.uploadDocument
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrivateMessageViewModel @Inject constructor() : ViewModel()
{
    companion object
    {
        // Page size for both history loads; getNewMessages always asks for this many from offset
        // 0, so it only ever shows that first page.
        const val PER_PAGE = 30
    }

    /**
     * Copied into each loaded message's isGroupMessage when a page arrives; changing it later does
     * not retag messages already delivered.
     */
    var isGroup = false
    /**
     * Target for sendReaction, set by the caller beforehand; sendReaction clears it once a started
     * request finishes, whether it succeeded or failed.
     */
    var selectedMessage: ChatMessage? = null
    /**
     * Sent unchanged with every chat request; -1 is only the starting value, so callers set the
     * real id before loading or sending.
     */
    var chatId = -1
    /**
     * Text to send; sendMessage reads it but does not clear it.
     */
    val message = MutableLiveData<String>()
    private val _newMessages = MutableLiveData<List<ChatMessage>>()
    val newMessagesList: LiveData<List<ChatMessage>>
        get() = _newMessages
    /**
     * Shared outcome of the latest finished request; coroutine code sets it directly on the main
     * thread, while getUnreadMessagesCount posts to it from an IO thread.
     */
    val _state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val state: LiveData<DataFetchingState>
        get() = _state

    /**
     * Returns a new LiveData for this page only, so each call needs its own observer; it gets a
     * value only on success, and failures appear solely on state. The offset goes straight to the
     * API with PER_PAGE as the limit, so offset 60 requests up to 30 messages after the first 60.
     * Unlike getNewMessages, this page is not filtered for empty messages.
     */
    fun getOldMessages(offset: Int): LiveData<List<ChatMessage>>
    {
        val oldMessagesList = MutableLiveData<List<ChatMessage>>()
        viewModelScope.launch {
            try
            {
                val response = OneXpApplication.api.getChatList(
                    chatId = chatId,
                    limit = PER_PAGE,
                    offset = offset
                )
                if (response.isSuccessful)
                {
                    _state.value = DataFetchingState.Success
                    oldMessagesList.value = response.body()!!.results.apply {
                        forEach {
                            it.isGroupMessage = isGroup
                        }
                    }
                }
                else
                {
                    Timber.e("Error ${response.code()}")
                    _state.value =
                        DataFetchingState.Error(errorBody = "There was an error while getting old messages (${response.code()})")
                }
            }
            catch (e: Exception)
            {
                Timber.e(e)
                _state.value = DataFetchingState.Error(errorBody = e.message, exception = e)
            }
        }
        return oldMessagesList
    }

    /**
     * Replaces newMessagesList with the page at offset 0; sendMessage and sendMediaMessage call
     * this after a successful send.
     */
    fun getNewMessages()
    {
        viewModelScope.launch {
            try
            {
                val response = OneXpApplication.api.getChatList(
                    chatId = chatId,
                    limit = PER_PAGE,
                    offset = 0
                )
                if (response.isSuccessful)
                {
                    _state.value = DataFetchingState.Success
                    // Drops entries with nothing to show: a message whose content is null or blank
                    // and whose media is null is removed, e.g. content "  " with no media. A null
                    // body yields an empty list rather than failing.
                    _newMessages.value = (response.body()?.results ?: emptyList()).filter {
                        !it.content.isNullOrBlank() || it.media != null
                    }.apply {
                        forEach {
                            it.isGroupMessage = isGroup
                        }
                    }
                }
                else
                {
                    Timber.e("Error ${response.code()}")
                    _state.value =
                        DataFetchingState.Error(
                            errorBody = "There was an error while getting new messages " +
                                    "(code:${response.code()})"
                        )
                }
            }
            catch (e: Exception)
            {
                Timber.e(e)
                _state.value = DataFetchingState.Error(errorBody = e.message, exception = e)
            }
        }
    }

    /**
     * Only a null message is skipped; an empty string is still sent. The text is captured before
     * launching, so edits to message while the request runs do not change what is sent.
     */
    fun sendMessage()
    {
        val messageToSend = message.value
        Timber.d("Sending $messageToSend")
        messageToSend?.also {
            viewModelScope.launch {
                try
                {
                    val response = OneXpApplication.api.sendMessage(
                        chatId = chatId,
                        messageRequest = MessageRequest(
                            content = messageToSend
                        )
                    )
                    if (response.isSuccessful)
                    {
                        _state.value = DataFetchingState.Success
                        // Refreshes the first page so the sent message can appear in
                        // newMessagesList; that call launches its own coroutine and reports its
                        // own state.
                        getNewMessages()
                    }
                    else
                    {
                        Timber.d("Error ${response.code()}")
                        _state.value =
                            DataFetchingState.Error(
                                errorBody = "There was an error while sending message" +
                                        " (code:${response.code()})"
                            )
                    }
                }
                catch (e: Exception)
                {
                    Timber.e(e)
                    _state.value = DataFetchingState.Error(errorBody = e.message, exception = e)
                }
            }
        }
    }

    /**
     * Posts a message that carries only the id of media already uploaded; the upload methods below
     * call this from their success callbacks.
     */
    fun sendMediaMessage(mediaId: Int)
    {
        viewModelScope.launch {
            try
            {
                val response = OneXpApplication.api.sendMessage(
                    chatId = chatId,
                    messageRequest = MessageRequest(
                        media = mediaId
                    )
                )
                if (response.isSuccessful)
                {
                    _state.value = DataFetchingState.Success
                    Timber.d("Image message sent!")
                    getNewMessages()
                }
                else
                {
                    Timber.d("Error ${response.code()}")
                    _state.value =
                        DataFetchingState.Error(
                            errorBody = "There was an error while sending media (code:${response.code()})"
                        )
                }
            }
            catch (e: Exception)
            {
                Timber.e(e)
                _state.value = DataFetchingState.Error(errorBody = e.message, exception = e)
            }
        }
    }

    /**
     * Returns a LiveData that receives the selected message with its refreshed reactions. If
     * selectedMessage or its id is null, nothing is launched, the LiveData never gets a value and
     * selectedMessage is not cleared.
     */
    fun sendReaction(emoji: String): LiveData<ChatMessage>
    {
        Timber.d("Sending reaction $emoji to $selectedMessage")
        val messageWithReaction = MutableLiveData<ChatMessage>()
        selectedMessage?.let { target -> target.id?.also { messageId ->
            viewModelScope.launch {
                try
                {
                    // Success of the whole call is judged by the reactions fetch that follows; an
                    // exception thrown here still lands in the catch below.
                    OneXpApplication.api.sendReaction(
                        messageId = messageId,
                        messageRequest = MessageRequest(
                            content = emoji
                        )
                    )
                    val response = OneXpApplication.api.getReactions(messageId, 100, 0)
                    if (response.isSuccessful)
                    {
                        _state.value = DataFetchingState.Success
                        // Copies the message that was selected when this call was made, so
                        // later changes to selectedMessage do not affect the result.
                        messageWithReaction.value =
                            target.copy(reactions = response.body()!!.results)
                    }
                    else
                    {
                        Timber.d("Error ${response.code()}")
                        _state.value =
                            DataFetchingState.Error(
                                errorBody = "There was an error while sending reaction " +
                                        "(code:${response.code()})"
                            )
                    }
                }
                catch (e: Exception)
                {
                    Timber.e(e)
                    _state.value = DataFetchingState.Error(errorBody = e.message, exception = e)
                }
                finally
                {
                    // Runs after success, error or exception, so each selection serves one
                    // reaction.
                    selectedMessage = null
                }
            }
        } }
        return messageWithReaction
    }

    /**
     * Deletes on the server only; newMessagesList keeps its current contents until a later load
     * replaces the list.
     */
    fun deleteMessage(id: Int)
    {
        viewModelScope.launch {
            try
            {
                val response = OneXpApplication.api.deleteMessage(id)
                if (response.isSuccessful)
                {
                    _state.value = DataFetchingState.Success
                    Timber.d("Success deleted message with id $id!")
                }
                else
                {
                    _state.value =
                        DataFetchingState.Error(
                            errorBody = "There was an error while deleting message " +
                                    "(code:${response.code()})"
                        )
                }
            }
            catch (e: Exception)
            {
                Timber.e(e)
                _state.value = DataFetchingState.Error(errorBody = e.message, exception = e)
            }
        }
    }

    /**
     * Uploads the image and thumbnail, then on success sends a media message with the uploaded id.
     * sendMediaMessage only launches a coroutine, so the send's own outcome is reported on state
     * when that request finishes.
     */
    fun sendImage(file: File, thumbnail: File)
    {
        viewModelScope.launch {
            uploadImage(
                file = file,
                thumbnail = thumbnail,
                onSuccess = {
                    sendMediaMessage(it.id)
                    _state.value = DataFetchingState.Success
                },
                onError = { message ->
                    _state.value =
                        DataFetchingState.Error(
                            errorBody = "Error uploading image ($message)",
                            Exception(message)
                        )
                }
            )
        }
    }

    /**
     * Same two-stage flow as sendImage, for a video and its thumbnail; upload failures reach state
     * with the helper's message wrapped in an Exception.
     */
    fun sendVideo(video: File, thumbnail: File)
    {
        viewModelScope.launch {
            uploadVideo(
                video = video,
                thumbnail = thumbnail,
                onSuccess = {
                    sendMediaMessage(it.id)
                    _state.value = DataFetchingState.Success
                },
                onError = { message ->
                    _state.value =
                        DataFetchingState.Error(
                            errorBody = "Error uploading video ($message)",
                            Exception(message)
                        )
                }
            )
        }
    }

    /**
     * Same flow as sendImage; extension is passed through to the upload helper unchanged.
     */
    fun sendDocument(document: File, thumbnail: File, extension: String)
    {
        viewModelScope.launch {
            uploadDocument(
                document = document,
                thumbnail = thumbnail,
                extension = extension,
                onSuccess = {
                    sendMediaMessage(it.id)
                    _state.value = DataFetchingState.Success
                },
                onError = { message ->
                    _state.value =
                        DataFetchingState.Error(
                            errorBody = "Error uploading document ($message)",
                            Exception(message)
                        )
                }
            )
        }
    }

    /**
     * Same flow as sendImage, for a recorded audio file and its thumbnail.
     */
    fun sendAudio(audioMessageFile: File, thumbnail: File)
    {
        viewModelScope.launch {
            uploadAudio(
                audio = audioMessageFile,
                thumbnail = thumbnail,
                onSuccess = {
                    sendMediaMessage(it.id)
                    _state.value = DataFetchingState.Success
                },
                onError = { message ->
                    _state.value =
                        DataFetchingState.Error(
                            errorBody = "Error uploading audio ($message)",
                            Exception(message)
                        )
                }
            )
        }
    }

    /**
     * Runs the request on the IO dispatcher and returns 0 when the call throws, the response is
     * unsuccessful or the body lacks a count, so 0 also stands for failure. Only exceptions touch
     * state, via postValue since this code runs off the main thread; an unsuccessful response
     * leaves state unchanged.
     */
    suspend fun getUnreadMessagesCount(): Int = withContext(Dispatchers.IO) {
        var result = 0
        try
        {
            val response = OneXpApplication.api.getUnreadMessagesCount()
            Timber.d("Unread messages count: ${response.body()?.count}")
            if (response.isSuccessful)
            {
                response.body()?.count?.also { result = it }
            }
        }
        catch (e: Exception)
        {
            Timber.e(e)
            _state.postValue(DataFetchingState.Error(errorBody = e.message, exception = e))
        }
        return@withContext result
    }
}
