/*
 * Lets the user preview an image and send it as a reply to another message. The overridden hooks
 * pass the parent message id, caption text and images or media to the view model. The view model's
 * state then drives a progress dialog, closing the screen on success or showing a toast on error.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.image

import android.widget.Toast
import androidx.activity.viewModels
import java.io.File
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity.BaseMessageImagePreviewActivity

class ReplyMessageImagePreviewActivity : BaseMessageImagePreviewActivity() {

    private val viewModel: ReplyMessageImagePreviewViewModel by viewModels()

    override fun pairId() {
        with(viewModel) {
            // Bundle.getInt returns 0 when the key is absent, so null only means the intent has no
            // extras at all.
            parentMessageId = intent?.extras?.getInt("parent_message_id")
        }
    }

    override fun sendImage(file: File, thumbnail: File) {
        viewModel.sendImage(file, thumbnail)
    }

    override fun sendMediaMessage(media: Media) {
        // The media is already uploaded here, so only its id is sent as the reply.
        viewModel.sendMediaReply(media.id)
    }

    override fun onInputTextChange(text: String) {
        with(viewModel) {
            this.content.value = text
        }
    }

    override fun observeState() {
        with(viewModel.state) {
            observe(this@ReplyMessageImagePreviewActivity) {
                when (it) {
                    is DataFetchingState.Loading -> pd.show()
                    is DataFetchingState.Success -> {
                        pd.dismiss()
                        // Closing only on Success keeps the preview open while a send is still in
                        // flight.
                        finish()
                    }
                    is DataFetchingState.Error -> {
                        // The screen is not finished, so the user stays on the preview after a
                        // failure.
                        Toast.makeText(this@ReplyMessageImagePreviewActivity, it.errorBody, Toast.LENGTH_SHORT).show()
                        pd.dismiss()
                    }
                    else -> Unit
                }
            }
        }
    }
}
