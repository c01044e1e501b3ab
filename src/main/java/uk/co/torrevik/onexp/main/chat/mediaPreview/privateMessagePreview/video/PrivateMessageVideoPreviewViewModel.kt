/*
 * Uploads a video with its thumbnail, then sends a media message carrying the id that the upload
 * returns, and publishes progress on the inherited state.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video

import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel.BasePrivateMessagePreviewViewModel
import uk.co.torrevik.onexp.main.media.util.uploadVideo
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrivateMessageVideoPreviewViewModel @Inject constructor() : BasePrivateMessagePreviewViewModel() {
    fun sendVideo(video: File, thumbnail: File) {
        viewModelScope.launch {
            state.postValue(DataFetchingState.Loading)
            // On success, the uploaded item's id goes to sendMediaMessage. On failure, the error
            // text becomes an Error state, together with an Exception built from the same text.
            uploadVideo(video, thumbnail, {
                sendMediaMessage(it.id)
            }, { state.postValue(DataFetchingState.Error(it, Exception(it))) })
        }
    }
}
