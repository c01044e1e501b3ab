/*
 * Connects the shared image preview screen to PrivateMessageImagePreviewViewModel: the chat id
 * from the launch intent, typed caption text and send requests all go to the view model, and the
 * screen reacts to its state by showing or dismissing pd, closing on success or showing a toast on
 * error.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.image

import android.widget.Toast
import androidx.activity.viewModels
import java.io.File
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity.BaseMessageImagePreviewActivity

class PrivateMessageImagePreviewActivity : BaseMessageImagePreviewActivity() {

    private val viewModel: PrivateMessageImagePreviewViewModel by viewModels()

    override fun pairId() {
        // Falls back to -1 when the intent has no chat_id extra.
        viewModel.chatId = intent.getIntExtra("chat_id", -1)
    }

    override fun sendImage(file: File, thumbnail: File) = viewModel.sendImage(file, thumbnail)

    override fun sendMediaMessage(media: Media) = viewModel.sendMediaMessage(media.id)

    override fun onInputTextChange(text: String) {
        viewModel.content.postValue(text)
    }

    override fun observeState() {
        viewModel.state.observe(this) {
            if (it is DataFetchingState.Loading) {
                pd.show()
            } else if (it is DataFetchingState.Success) {
                pd.dismiss()
                finish()
            } else if (it is DataFetchingState.Error) {
                // Unlike Success, an error leaves the screen open after dismissing pd.
                Toast.makeText(this, it.errorBody, Toast.LENGTH_SHORT).show()
                pd.dismiss()
            }

        }
    }
}
