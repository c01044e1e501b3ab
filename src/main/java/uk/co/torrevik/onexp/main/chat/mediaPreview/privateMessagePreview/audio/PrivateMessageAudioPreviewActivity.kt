/*
 * Connects the shared audio preview screen to a private chat by passing its hooks to a view model.
 * The chat id is read from the launching intent, typed text is posted to the view model's content,
 * and sending passes only the media's id. The state observer reacts to the outcome of the send.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.audio

import android.widget.Toast
import androidx.activity.viewModels
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity.BaseMessageAudioPreviewActivity

class PrivateMessageAudioPreviewActivity() : BaseMessageAudioPreviewActivity() {

    val viewModel: PrivateMessageAudioPreviewViewModel by viewModels()

    /**
     * A missing "chat_id" extra yields -1, which is stored as the chat id unchanged.
     */
    override fun pairId() { viewModel.apply { chatId = intent.getIntExtra("chat_id", -1) } }
    override fun sendMediaMessage(media: Media) { viewModel.sendMediaMessage(media.id) }
    override fun onInputTextChange(text: String) { viewModel.content.postValue(text) }

    override fun observeState() {
        viewModel.state.observe(this) {
            when(it) {
                is DataFetchingState.Success -> {
                    pd.dismiss()
                    // The screen closes only on success; on an error it shows the error body as a
                    // short toast and stays open, and other states are ignored.
                    finish()
                }
                is DataFetchingState.Error -> {
                    Toast.makeText(this, it.errorBody, Toast.LENGTH_SHORT).show()
                    pd.dismiss()
                }
                is DataFetchingState.Loading -> pd.show()
                else -> Unit
            }
        }
    }
}
