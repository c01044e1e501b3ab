/*
 * Base screen for previewing a document before sending it as a chat message. onCreate inflates the
 * layout, calls the subclass's pairId, and reads the Media from the "media" intent extra. It then
 * prepares a progress dialog for subclasses to show while sending. Close, caption edits and send
 * are wired to subclass hooks. Unlike the audio and image screens, it loads no preview content
 * itself.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.databinding.ActivityChatDocumentPreviewBinding

abstract class BaseMessageDocumentPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityChatDocumentPreviewBinding

    lateinit var pd: ProgressDialog
    var media: Media? = null

    /*========================================================================
    * Activity Life Cycle
    =========================================================================*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatDocumentPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after the binding is set but before media is read.
        pairId()

        // Fetch media data passed in the intent
        media = intent.getParcelableExtra("media")

        // Progress dialog with the sending message
        pd = ProgressDialog(this, R.style.ProgressDialogStyle)
        pd.setMessage("Document message is sending...")

        // Listeners
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.etMessageInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Subclasses receive the full text after each edit.
                onInputTextChange(s.toString())
            }
        })

        binding.btnSend.setOnClickListener {
            // With no media extra, send does nothing.
            media?.let { media ->
                sendMediaMessage(media)
            }
        }

        // State observation begins after all views and listeners are ready.
        observeState()
    }

    // To observe state from view model
    abstract fun observeState()

    // To pair view id
    abstract fun pairId()

    // To send media message to BE
    abstract fun sendMediaMessage(media: Media)

    // Called when the message input text changes
    abstract fun onInputTextChange(text: String)
}
