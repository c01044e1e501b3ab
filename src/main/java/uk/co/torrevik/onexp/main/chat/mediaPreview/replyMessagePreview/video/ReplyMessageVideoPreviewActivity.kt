/*
 * Replies to a message with a video: reads the parent message id from the intent, passes video,
 * thumbnail and media id to the view model, and maps its state to a progress dialog, a toast or
 * closing the screen.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.replyMessagePreview.video

import android.widget.Toast
import androidx.activity.viewModels
import java.io.File
import uk.co.torrevik.onexp.app.DataFetchingState
import uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity.BaseMessageVideoPreviewActivity

class ReplyMessageVideoPreviewActivity: BaseMessageVideoPreviewActivity() {
    val viewModel: ReplyMessageVideoPreviewViewModel by viewModels()

    override fun pairId() {
        // A missing key with extras present gives 0; null arises only when there is no intent or
        // no extras.
        val parentMessageId = intent?.extras?.getInt("parent_message_id")
        viewModel.parentMessageId = parentMessageId
    }

    override fun sendVideo(videoFile: File, thumbnailFile: File) {
        viewModel.sendVideo(videoFile, thumbnailFile)
    }

    override fun sendMediaMessage(id: Int) {
        viewModel.sendMediaReply(id)
    }

    override fun observeState() {
        viewModel.state.observe(this) { state ->
            when (state) {
                is DataFetchingState.Loading -> pd.show()
                is DataFetchingState.Success -> {
                    pd.dismiss()
                    finish()
                }
                is DataFetchingState.Error -> {
                    // On failure the dialog closes but the screen stays open.
                    Toast.makeText(this, state.errorBody, Toast.LENGTH_SHORT).show()
                    pd.dismiss()
                }
                else -> Unit
            }
        }
    }
}
