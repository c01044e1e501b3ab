/*
 * Sends a media reply under parentMessageId, with the current content text and the given media id.
 * The outcome goes to state the same way as in the private message view model: Success for a
 * successful response, an Error with a fixed text for any other, and an Error with the exception
 * when the call throws.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.api.models.MessageRequest
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.app.OneXpApplication

abstract class BaseReplyMessagePreviewViewModel : ViewModel() {

    /**
     * Nullable and starts at -1; the value is passed to sendReply as it stands, including null.
     */
    var parentMessageId: Int? = -1
    val state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val content = MutableLiveData<String>()

    fun sendMediaReply(mediaId: Int) {
        viewModelScope.launch {
            try {
                with(OneXpApplication.api) {
                    // The reply reuses MessageRequest, so the text and media id are packed the
                    // same way as for a direct message.
                    val replyRequest = MessageRequest(content.value, mediaId)
                    val response = sendReply(parentMessageId, replyRequest)
                    if (response.isSuccessful) {
                        Timber.d("Image message sent!")
                        state.postValue(DataFetchingState.Success)
                    } else {
                        Timber.d("Error ${response.code()}")
                        state.postValue(DataFetchingState.Error("There was an error while sending media message"))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // The exception's message may be null; the exception itself is kept alongside it
                // in the Error.
                state.postValue(DataFetchingState.Error(e.message, e))
            }
        }
    }
}
