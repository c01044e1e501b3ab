/*
 * Uploads an image and its thumbnail, then sends the uploaded media's id through the inherited
 * sendMediaMessage, reporting progress on the shared state LiveData.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image

import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.viewModel.BasePrivateMessagePreviewViewModel
import uk.co.torrevik.onexp.main.media.util.uploadImage
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrivateMessageImagePreviewViewModel @Inject constructor(
) : BasePrivateMessagePreviewViewModel() {

    fun sendImage(file: File, thumbnail: File) {
        viewModelScope.launch {
            // Loading is posted before the upload starts, so the activity calls show on pd
            // straight away.
            state.postValue(DataFetchingState.Loading)
            uploadImage(
                file,
                thumbnail,
                { media ->
                    sendMediaMessage(media.id)
                },
                {
                    // The same error text fills both errorBody and the wrapped Exception; nothing
                    // here posts Success.
                    state.postValue(DataFetchingState.Error(it, Exception(it)))
                }
            )
        }
    }
}
