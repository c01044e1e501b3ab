/*
 * Uploads a reply video with its thumbnail, then sends the reply using the uploaded media's id.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.video

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel.BaseReplyMessagePreviewViewModel
import uk.co.torrevik.onexp.main.media.util.uploadVideo

class ReplyMessageVideoPreviewViewModel: BaseReplyMessagePreviewViewModel() {
    fun sendVideo(video: File, thumbnail: File) {
        viewModelScope.launch {
            // The success callback forwards the uploaded item's id to sendMediaReply; failure
            // posts an Error state carrying the message and an Exception wrapping it.
            uploadVideo(video, thumbnail, { sendMediaReply(it.id) }) {
                state.postValue(DataFetchingState.Error(it, Exception(it)))
            }
        }
    }
}
