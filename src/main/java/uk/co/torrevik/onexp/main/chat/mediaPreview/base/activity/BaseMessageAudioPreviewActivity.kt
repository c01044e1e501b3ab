/*
 * Base screen for previewing an audio attachment before sending it as a chat message. onCreate
 * inflates the layout and calls the subclass's pairId. It then reads the Media from the "media"
 * intent extra, prepares a progress dialog for subclasses to show while sending, and loads the
 * file URL into a web view. Subclasses supply state observation, sending and caption handling.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.databinding.ActivityChatAudioPreviewBinding

abstract class BaseMessageAudioPreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityChatAudioPreviewBinding

    lateinit var pd: ProgressDialog
    var media: Media? = null

    /*========================================================================
    * Activity Life Cycle
    =========================================================================*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatAudioPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after the binding is set but before media is read, so subclass setup must not
        // depend on media.
        pairId()
        // Fetch media data passed in the intent
        media = intent.getParcelableExtra("media")
        // Progress dialog with the sending message
        pd = ProgressDialog(this, R.style.ProgressDialogStyle)
        pd.setMessage("Audio message is sending...")
        // Preview audio
        loadAudio()

        // Listeners
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.etMessageInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This fires after every edit and passes the whole current text, not only the
                // changed part.
                onInputTextChange(s.toString())
            }
        })

        binding.btnSend.setOnClickListener {
            // When no media extra was passed, tapping send does nothing.
            media?.let { media ->
                sendMediaMessage(media)
            }
        }

        // Observation starts last, once media, the dialog and the listeners are in place.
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

    private fun loadAudio() {
        // If media or its file is null, the extension toString yields the text "null", and that
        // text is what gets loaded.
        binding.webAudioView.loadUrl(media?.file.toString())
    }
}
