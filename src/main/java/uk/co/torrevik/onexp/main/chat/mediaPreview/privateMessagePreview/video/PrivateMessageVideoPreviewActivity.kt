/*
 * Connects a private-chat video preview screen to its Hilt view model by forwarding the video
 * upload and the media-message send to it, then reacting to the view model's state. pd is shown
 * during Loading. On Success pd is dismissed and the screen finishes, while on Error a toast shows
 * the message, pd is dismissed and the screen stays open.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.privateMessagePreview.video

import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity.BaseMessageVideoPreviewActivity
import java.io.File
import uk.co.torrevik.onexp.app.DataFetchingState

@AndroidEntryPoint(BaseMessageVideoPreviewActivity::class)
class PrivateMessageVideoPreviewActivity : Hilt_PrivateMessageVideoPreviewActivity() {
    val viewModel: PrivateMessageVideoPreviewViewModel by viewModels()
    override fun sendVideo(videoFile: File, thumbnailFile: File) {
        viewModel.sendVideo(videoFile, thumbnailFile)
    }

    override fun pairId() {
        // If the chat_id extra is missing, the chat id falls back to -1.
        viewModel.chatId = intent.getIntExtra("chat_id", -1)
    }

    override fun sendMediaMessage(id: Int) {
        viewModel.sendMediaMessage(id)
    }

    override fun observeState() {
        viewModel.state.observe(this) {
            when (it) {
                is DataFetchingState.Loading -> pd.show()
                is DataFetchingState.Success -> {
                    pd.dismiss()
                    finish()
                }
                is DataFetchingState.Error -> {
                    Toast.makeText(this, it.errorBody, Toast.LENGTH_SHORT).show()
                    pd.dismiss()
                }
                else -> Unit
            }
        }
    }


}
