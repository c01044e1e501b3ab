/*
 * Uploads an image with its thumbnail, then sends a reply that refers to the uploaded media's id.
 * Upload failures become an Error state for the activity to show.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.image

import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel.BaseReplyMessagePreviewViewModel
import uk.co.torrevik.onexp.main.media.util.uploadImage

class ReplyMessageImagePreviewViewModel : BaseReplyMessagePreviewViewModel() {

    fun sendImage(file: File, thumbnail: File) {
        viewModelScope.launch {
            // Success reuses sendMediaReply, the path used for already-uploaded media, and failure
            // wraps the same message in an Exception.
            uploadImage(file, thumbnail, { media ->
                sendMediaReply(media.id)
            }, { errorMessage ->
                state.postValue(DataFetchingState.Error(errorMessage, Exception(errorMessage)))
            })
        }
    }

}
