/*
 * Base screen for previewing an image before sending it as a chat message. The image may come from
 * a local uri in the "image_uri" extra, from an uploaded Media in the "media" extra, or from both.
 * onCreate reads both extras, prepares a progress dialog for subclasses to show while sending, and
 * starts the preview load. On send, a local uri goes through handleImage, which produces a file
 * and a thumbnail for sendImage. An uploaded media goes straight to sendMediaMessage. Subclasses
 * supply view pairing, state observation, both send paths and caption handling.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.loadImage
import uk.co.torrevik.onexp.databinding.ActivityChatImagePreviewBinding
import uk.co.torrevik.onexp.main.media.util.handleImage

abstract class BaseMessageImagePreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityChatImagePreviewBinding

    lateinit var pd: ProgressDialog
    var media: Media? = null
    var imageUri: Uri? = null

    /*========================================================================
    * Activity Life Cycle
    =========================================================================*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after the binding is set but before either extra is read.
        pairId()
        // Fetch imageUri data passed in the intent
        imageUri = intent.getParcelableExtra("image_uri")
        // Fetch media data passed in the intent
        media = intent.getParcelableExtra("media")
        // Progress dialog with the sending message
        pd = ProgressDialog(this, R.style.ProgressDialogStyle)
        pd.setMessage("Image message is sending...")
        // Preview image
        loadPreviewImage()

        // Listeners
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.etMessageInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onInputTextChange(s.toString())
            }
        })

        binding.btnSend.setOnClickListener {
            // Errors from handleImage are only logged, so the user sees no failure from this
            // class.
            imageUri?.let { uri ->
                handleImage(
                    uri,
                    { file: File, thumbnail: File ->
                        sendImage(file, thumbnail)
                    },
                    { e: Exception ->
                        Timber.e(e)
                    }
                )
            }

            // This is not an else branch, so when both extras are present a single tap runs both
            // send paths.
            media?.let { media ->
                sendMediaMessage(media)
            }
        }

        observeState()
    }

    // To pair view id
    abstract fun pairId()

    // To observe state from view model
    abstract fun observeState()

    // To send media message to BE
    abstract fun sendMediaMessage(media: Media)

    /**
     * Receives the processed image file and its thumbnail from handleImage.
     */
    abstract fun sendImage(file: File, thumbnail: File)

    // Called when the message input text changes
    abstract fun onInputTextChange(text: String)

    private fun loadPreviewImage() {
        // The coroutine is tied to the activity lifecycle, so the load is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch {
            imageUri?.let { imageUri ->
                binding.ivPreview.loadImage(imageUri.toString(), null)
            }
            // This load is issued after the uri load, and media.file must be non-null here or the
            // !! throws inside the coroutine.
            media?.let { media ->
                binding.ivPreview.loadImage(media.file!!, null)
            }
        }
    }
}
