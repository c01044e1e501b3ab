/*
 * Plays a chat video preview and sends it when the user picks it. The video comes either from a
 * local "video_uri" extra or from an already uploaded "media" extra. For a local video, picking it
 * compresses the file at low quality, turns the result into a video file and a thumbnail file, and
 * passes both to the subclass's sendVideo. For uploaded media, picking it only passes the media id
 * to sendMediaMessage. One ProgressDialog is reused for loading, compressing and sending.
 */
package uk.co.torrevik.onexp.main.chat.mediaPreview.base.activity

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.MediaController
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.databinding.ActivityChatVideoPreviewBinding
import uk.co.torrevik.onexp.main.media.util.handleVideo

abstract class BaseMessageVideoPreviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityChatVideoPreviewBinding
    lateinit var pd: ProgressDialog
    var videoUri: Uri? = null
    var media: Media? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog is created before setUpVideoPLayer runs below, because that method shows it
        // straight away.
        pd = ProgressDialog(this, R.style.ProgressDialogStyle)
        pd.setMessage("Image message is sending...")
        // This subclass hook runs before the extras are read and before the player is set up.
        pairId()
        videoUri = intent.getParcelableExtra("video_uri")
        media = intent.getParcelableExtra("media")
        // If both extras are present, the player is set up twice and the media file URL wins,
        // since it is set last.
        videoUri?.let { setUpVideoPLayer(it) }
        media?.let { setUpVideoPLayer(Uri.parse(it.file)) }
        binding.apply {
            tvSelect.setOnClickListener {
                // Each branch runs on its own, so if both extras are present a click starts
                // compression and also sends by id.
                videoUri?.let { startVideoCompressing() }
                media?.let { sendMediaMessage(it.id) }
            }
        }
        // The subclass's observeState is registered only after the select listener is in place.
        observeState()
        binding.tvCancel.setOnClickListener {
            finish()
        }
    }

    abstract fun sendVideo(videoFile: File, thumbnailFile: File)

    abstract fun sendMediaMessage(id: Int)

    abstract fun observeState()

    abstract fun pairId()

    /**
     * Only called from the select listener once videoUri has been checked as non-null, so the !!
     * below holds.
     */
    private fun startVideoCompressing() {
        pd.setTitle("Video processing")
        VideoCompressor.start(
            context = this,
            uris = listOf(videoUri!!),
            isStreamable = true,
            saveAt = Environment.DIRECTORY_MOVIES,
            listener = object : CompressionListener {
                override fun onCancelled(index: Int) {
                    finish()
                }

                override fun onProgress(index: Int, percent: Float) {
                    // The percent is cut down, not rounded, to a whole number, so 42.7 shows as
                    // "%42 is compressed...".
                    pd.setMessage("%${percent.toInt()} is compressed...")
                }

                override fun onStart(index: Int) {
                    pd.show()
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    // A null path leaves nothing to send, so this callback then does nothing.
                    path?.let { result ->
                        Uri.fromFile(File(result))?.let { it ->
                            this@BaseMessageVideoPreviewActivity.handleVideo(
                                it,
                                { videoFile, thumbnailFile ->
                                    sendVideo(videoFile, thumbnailFile)
                                    // The dialog stays open with this sending text, because
                                    // nothing in this class dismisses it after sendVideo.
                                    pd.setTitle("Message processing")
                                    pd.setMessage("Video message is sending...")
                                },
                                {
                                    // A failure while preparing the video or thumbnail is
                                    // logged and the dialog is dismissed.
                                    pd.dismiss()
                                    Timber.e(it)
                                })
                        }
                    }
                }

                // On failure the library's message is shown as a toast and the screen closes
                // without sending.
                override fun onFailure(index: Int, failureMessage: String) {
                    pd.dismiss()
                    Toast.makeText(this@BaseMessageVideoPreviewActivity, failureMessage, Toast.LENGTH_SHORT).show()
                    finish()
                }

            },
            configureWith = Configuration(
                quality = VideoQuality.LOW,
            )
        )
    }

    /**
     * Shows "Loading..." until the VideoView is prepared to play.
     */
    private fun setUpVideoPLayer(videoUri: Uri) {
        pd.setMessage("Loading...")
        pd.show()
        binding.playerView.setVideoURI(videoUri)
        binding.playerView.requestFocus()

        val mc: MediaController = object : MediaController(this@BaseMessageVideoPreviewActivity) {
            // Keeps the playback controls permanently visible
            override fun hide() {
            }

        }
        binding.playerView.setMediaController(mc)
        mc.setMediaPlayer(binding.playerView)
        mc.setAnchorView(binding.playerView)

        // Preparation ends the loading state and starts playback on its own, with the controls
        // shown.
        binding.playerView.setOnPreparedListener {
            pd.dismiss()
            binding.playerView.start()
            mc.show()
        }

        // The overridden hide does nothing, so this pair only calls show again to keep the
        // controls on screen after playback ends.
        binding.playerView.setOnCompletionListener {
            mc.hide()
            mc.show()
        }
    }
}
