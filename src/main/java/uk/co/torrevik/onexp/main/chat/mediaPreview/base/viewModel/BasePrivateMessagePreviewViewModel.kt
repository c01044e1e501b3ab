/*
 * Posts a message that refers to an uploaded media id, with the current content text, to the chat
 * in chatId. The result is reported through state, which starts as Default. A successful response
 * becomes Success, any other response becomes an Error with a fixed text, and a thrown exception
 * becomes an Error that carries it.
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

abstract class BasePrivateMessagePreviewViewModel : ViewModel() {

    val state = MutableLiveData<DataFetchingState>(DataFetchingState.Default)
    val content = MutableLiveData<String>()
    /**
     * Starts at -1 and is sent as is unless a subclass sets it before sendMediaMessage runs.
     */
    var chatId = -1

    fun sendMediaMessage(mediaId: Int) {
        viewModelScope.launch {
            try {
                with(OneXpApplication.api) {
                    // content.value is null if nothing was ever set, and it is passed on as null.
                    val messageRequest = MessageRequest(content.value, mediaId)
                    val response = sendMessage(chatId, messageRequest)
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
                state.postValue(DataFetchingState.Error(e.message, e))
            }
        }
    }
}
