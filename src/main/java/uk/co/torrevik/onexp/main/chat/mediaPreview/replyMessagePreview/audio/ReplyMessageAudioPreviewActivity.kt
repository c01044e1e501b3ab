/*
 * Lets the user send an audio media item as a reply to a chat message. The parent message id comes
 * from the launching intent and is stored in the view model. Typed text goes to the view model's
 * content, and the chosen media is sent by its id. On success the screen closes. On error the
 * error body is shown in a toast.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.audio

import android.widget.Toast
import androidx.activity.viewModels
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity.BaseMessageAudioPreviewActivity

class ReplyMessageAudioPreviewActivity : BaseMessageAudioPreviewActivity() {

    val viewModel: ReplyMessageAudioPreviewViewModel by viewModels()

    override fun pairId() {
        // If the intent has no parent_message_id extra, -1 is stored instead.
        viewModel.parentMessageId = intent.getIntExtra("parent_message_id", -1)
    }

    override fun sendMediaMessage(media: Media) {
        viewModel.sendMediaReply(media.id)
    }

    override fun onInputTextChange(text: String) {
        viewModel.content.postValue(text)
    }

    override fun observeState() {
        viewModel.state.observe(this) {
            when (it) {
                is DataFetchingState.Loading -> {
                    pd.show()
                }
                is DataFetchingState.Success -> {
                    pd.dismiss()
                    finish()
                }
                is DataFetchingState.Error -> {
                    Toast.makeText(this, it.errorBody, Toast.LENGTH_SHORT).show()
                    // Unlike Success, there is no finish() here, so the screen stays open after a
                    // failure.
                    pd.dismiss()
                }
                else -> Unit
            }
        }
    }
}
