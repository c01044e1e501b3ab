// Stand-in written for the build: the source of this activity is missing; written from its callers
// (the Intent extras "video", "image", "uri", "onlineLesson", "media" and the "media" / data results they read),
// its base BaseMediaActivity, the markup/* helpers that take it as a parameter, its Hilt injector and ActivityMediaMarkupBinding.
package uk.co.torrevik.onexp.main.media.markup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.PixelCopy
import android.view.SurfaceView
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import coil.load
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import com.otaliastudios.zoom.ZoomEngine
import com.otaliastudios.zoom.ZoomSurfaceView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.DrawableImageView
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.databinding.ActivityMediaMarkupBinding
import uk.co.torrevik.onexp.main.media.util.downloadTemp
import uk.co.torrevik.onexp.main.media.util.handleImage
import uk.co.torrevik.onexp.main.media.util.handleVideo

/**
 * Marks up an image, or one or two videos side by side: drawing tools over each frame, play, seek
 * and link of the two videos, screenshot and screen recording; then save, share, post, or send the
 * result back to an online lesson.
 */
@AndroidEntryPoint(BaseMediaActivity::class)
class MediaMarkupActivity : Hilt_MediaMarkupActivity(), HBRecorderListener {

    lateinit var binding: ActivityMediaMarkupBinding

    var player1: ExoPlayer? = null
    var player2: ExoPlayer? = null
    var video1Uri: String? = null
    var video2Uri: String? = null

    private var isVideo = false
    private var intentUri: String? = null
    private var onlineLesson: OnlineLesson? = null
    private var media: Media? = null
    private var recordedVideoUri: String? = null
    private var hbRecorder: HBRecorder? = null

    private val markupViews: List<DrawableImageView>
        get() = listOf(binding.markupView1, binding.markupView2)

    override fun setup() {
        binding = ActivityMediaMarkupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.markupView1.initialiseCanvas()
        binding.markupView2.initialiseCanvas()
        setupShareMediaDialog(isVideo = true)
        setupSelectUserDialog()
        setupClickEvents()
        startObservers()
        handleIntent()
    }

    override fun handleIntent() {
        isVideo = intent.getBooleanExtra("video", false)
        intentUri = intent.getStringExtra("uri")
        onlineLesson = intent.getParcelableExtra("onlineLesson")
        media = intent.getParcelableExtra("media")

        val inOnlineLesson = onlineLesson != null
        binding.onlineLessonDone.setVisibility(inOnlineLesson)
        binding.onlineLessonExit.setVisibility(inOnlineLesson)
        binding.save.setVisibility(!inOnlineLesson)
        binding.mediaContainer2.hide()
        binding.frame1.hide()
        binding.frame2.hide()
        binding.preview.hide()
        binding.colours.hide()
        binding.moreActions.hide()

        val uri = intentUri
        if (uri == null) {
            showErrorDialog(getString(R.string.intercom_something_went_wrong_try_again))
            return
        }
        if (isVideo) {
            binding.image1.hide()
            binding.image2.hide()
            binding.videoPlayer1.hide()
            binding.videoPlayer2.hide()
            showProgressBar()
            player1 = createPlayer(binding.zoomSurface1, binding.markupView1, isFirst = true)
            lifecycleScope.launch { Video1Setup(uri, this@MediaMarkupActivity)() }
        } else {
            binding.videoPlayer1Controls.hide()
            binding.videoPlayer1.hide()
            binding.zoomSurface1.hide()
            binding.linkVideos.hide()
            binding.addImage.hide()
            binding.recordScreenContainer.hide()
            binding.image1.load(Uri.parse(uri))
        }
    }

    private fun createPlayer(surface: ZoomSurfaceView, markupView: DrawableImageView, isFirst: Boolean): ExoPlayer {
        val player = ExoPlayer.Builder(this).build()
        surface.addCallback(object : ZoomSurfaceView.Callback {
            override fun onZoomSurfaceCreated(view: ZoomSurfaceView) {
                player.setVideoSurface(view.surface)
            }

            override fun onZoomSurfaceDestroyed(view: ZoomSurfaceView) {}
        })
        // The drawings follow the video's zoom and pan, so they stay on the same spot of the frame.
        surface.engine.addListener(object : ZoomEngine.Listener {
            override fun onUpdate(engine: ZoomEngine, matrix: android.graphics.Matrix) {
                markupView.zoom = engine.realZoom
                markupView.panX = engine.scaledPanX
                markupView.panY = engine.scaledPanY
                markupView.invalidate()
            }

            override fun onIdle(engine: ZoomEngine) {}
        })
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    hideProgressBar()
                    if (isFirst) viewModel.video1Duration = player.duration
                    else viewModel.video2Duration = player.duration
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    if (isFirst) viewModel.startVideo1ProgressListener(player)
                    else viewModel.startVideo2ProgressListener(player)
                }
                val button = if (isFirst) binding.video1Play else binding.video2Play
                button.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
            }

            override fun onVideoSizeChanged(videoSize: androidx.media3.common.VideoSize) {
                if (videoSize.width > 0 && videoSize.height > 0)
                    surface.setContentSize(videoSize.width.toFloat(), videoSize.height.toFloat())
            }

            override fun onPlayerError(error: PlaybackException) {
                Timber.e(error)
                hideProgressBar()
            }
        })
        return player
    }

    override fun setupClickEvents() {
        with(binding) {
            val tools = mapOf(
                draw to DrawableImageView.Mode.Draw,
                line to DrawableImageView.Mode.Line,
                arrow to DrawableImageView.Mode.Arrow,
                circle to DrawableImageView.Mode.Circle,
                rectangle to DrawableImageView.Mode.Rectangle,
                angle to DrawableImageView.Mode.Angle,
                select to DrawableImageView.Mode.Select,
            )
            tools.forEach { (button, mode) ->
                button.setOnClickListener { selectTool(tools.keys, button, mode) }
            }
            undo.setOnClickListener { markupViews.forEach { it.undo() } }
            clear.setOnClickListener { markupViews.forEach { it.clear() } }
            changeColour.setOnClickListener { colours.setVisibility(!colours.isShown) }
            mapOf(
                red to Color.RED, orange to Color.rgb(255, 165, 0), yellow to Color.YELLOW,
                green to Color.GREEN, blue to Color.BLUE, purple to Color.rgb(128, 0, 128),
                white to Color.WHITE, black to Color.BLACK, grey to Color.GRAY,
            ).forEach { (button, colour) ->
                button.setOnClickListener {
                    markupViews.forEach { it.setPaintColor(colour) }
                    colours.hide()
                }
            }
            hideOptionsBtn.setOnClickListener { markupOptions.setVisibility(!markupOptions.isShown) }
            more.setOnClickListener { moreActions.setVisibility(!moreActions.isShown) }

            video1Play.setOnClickListener { togglePlay(player1) }
            video2Play.setOnClickListener { togglePlay(player2) }
            video1SeekBar.setOnSeekBarChangeListener(seekListener { viewModel.manualSeekVideo1(it) })
            video2SeekBar.setOnSeekBarChangeListener(seekListener { viewModel.manualSeekSecondSeekBar(it) })
            linkVideos.setOnClickListener { viewModel.toggleLinkState() }

            addImage.setOnClickListener { chooseSecondVideo() }
            screenshot.setOnClickListener { takeScreenshot() }
            recordScreen.setOnClickListener { toggleScreenRecording() }

            cancel.setOnClickListener {
                if (isVideo) showExitDialog(video1Uri, video2Uri) else finish()
            }
            save.setOnClickListener {
                if (isVideo) handleShareVideo(recordedVideoUri ?: intentUri) else saveMarkedUpImage()
            }
            onlineLessonDone.setOnClickListener { finishOnlineLesson() }
            onlineLessonExit.setOnClickListener { finish() }
        }
    }

    private fun selectTool(buttons: Set<ImageButton>, selected: ImageButton, mode: DrawableImageView.Mode) {
        // A second tap on the active tool turns drawing off, so touches go back to zoom and pan.
        val newMode = if (selected.isSelected) DrawableImageView.Mode.None else mode
        buttons.forEach { it.isSelected = false }
        selected.isSelected = newMode != DrawableImageView.Mode.None
        markupViews.forEach { it.mode = newMode }
    }

    private fun togglePlay(player: ExoPlayer?) {
        player ?: return
        if (player.isPlaying) player.pause() else player.play()
    }

    private fun seekListener(onSeek: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) onSeek(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    override fun startObservers() {
        viewModel.video1PlayerState.observe(this) { state ->
            Video1PlayerStateUpdate(state, this)()
            binding.elapsedTime.text = formatPosition(state.position)
            binding.linkVideos.isSelected = state.isLinked
        }
        viewModel.video2PlayerState.observe(this) { state ->
            Video2PlayerStateUpdate(state, this)()
        }
        viewModel.shareMediaState.observe(this) { state ->
            when (state) {
                is NetworkResponse.Loading -> showUploadingMediaDialog()
                is NetworkResponse.Success -> showToast(R.string.media_shared)
                is NetworkResponse.Error -> {
                    hideProgressBar()
                    showErrorDialog(state.message)
                }
                else -> {}
            }
        }
        viewModel.saveToLibraryState.observe(this) { state ->
            if (state is NetworkResponse.Loading) showUploadInProgressDialog()
            if (state is NetworkResponse.Error) showErrorDialog(state.message)
        }
        viewModel.saveToMakePostState.observe(this) { state ->
            if (state is NetworkResponse.Loading) showUploadInProgressDialogForPost()
            if (state is NetworkResponse.Error) showErrorDialog(state.message)
        }
        viewModel.saveToMakePost.observe(this, ObserverFunctionAdapter { uploaded ->
            // The uploaded video goes back to the caller, which opens a new post with it.
            (uploaded as? MediaUploadResponse)?.let { returnMediaForPost(it) }
        })
    }

    private fun returnMediaForPost(uploaded: MediaUploadResponse) {
        val postMedia = Media(
            id = uploaded.id,
            file = uploaded.file,
            thumbnail = uploaded.thumbnail,
            createdAt = uploaded.createdAt,
            type = uploaded.type,
            creatorId = OneXpApplication.secureStore.currentUserId ?: -1
        )
        setResult(Activity.RESULT_OK, Intent().putExtra("media", postMedia))
        finish()
    }

    private fun formatPosition(positionMs: Long): String {
        val seconds = positionMs / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    /**
     * A coach picks the second video from a client's shared media or from the library; a client
     * from the library.
     */
    private fun chooseSecondVideo() {
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            showUploadedMediaBottomSheet()
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.add_second_video)
            .setItems(arrayOf(getString(R.string.library), getString(R.string.client_shared_media))) { _, i ->
                if (i == 0) showUploadedMediaBottomSheet() else showUsersDialog()
            }
            .show()
    }

    override fun setSecondVideoURI(uri: String) {
        binding.mediaContainer2.show()
        binding.image2.hide()
        binding.videoPlayer2.hide()
        if (player2 == null) player2 = createPlayer(binding.zoomSurface2, binding.markupView2, isFirst = false)
        if (uri.contains("http")) {
            downloadTemp(uri, Video2UriReady(this), Video2ErrorHandler(this))
        } else {
            Video2UriReady(this)(uri)
        }
    }

    private fun saveMarkedUpImage() {
        val uri = saveImageToGallery(captureScreenshotContainer())
        if (uri == null) {
            showErrorDialog(getString(R.string.intercom_something_went_wrong_try_again))
            return
        }
        setResult(Activity.RESULT_OK, Intent().setData(uri))
        finish()
    }

    /**
     * Video frames live on surfaces that a view drawing does not capture, so each frame is copied
     * into its frame image first; then the frames and drawings are saved together and uploaded to
     * the library.
     */
    private fun takeScreenshot() {
        if (!isVideo) {
            saveScreenshot()
            return
        }
        copyFrame(binding.zoomSurface1, frame1size) { bitmap ->
            Frame1ScreenshotCallback(this)(bitmap)
            if (binding.mediaContainer2.isShown) {
                copyFrame(binding.zoomSurface2, frame2size) {
                    Frame2ScreenshotCallback(this)(it)
                    saveScreenshot()
                }
            } else {
                saveScreenshot()
            }
        }
    }

    private fun copyFrame(view: SurfaceView, size: Size, onCopied: (Bitmap?) -> Unit) {
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        try {
            PixelCopy.request(view, bitmap, { result ->
                onCopied(if (result == PixelCopy.SUCCESS) bitmap else null)
            }, Handler(Looper.getMainLooper()))
        } catch (e: IllegalArgumentException) {
            // The surface is not ready yet.
            Timber.e(e)
            onCopied(null)
        }
    }

    private fun saveScreenshot() {
        val uri = saveImageToGallery(captureScreenshotContainer())
        binding.frame1.hide()
        binding.frame2.hide()
        uri ?: return
        binding.preview.setImageURI(uri)
        binding.preview.show()
        showToast(R.string.screenshot_saved)
        handleImage(uri, ScreenshotUploadLauncher(this), IgnoreExceptionCallback())
    }

    private fun captureScreenshotContainer(): Bitmap {
        val container = binding.screenshotContainer
        val bitmap = Bitmap.createBitmap(
            container.width.coerceAtLeast(1), container.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        markupViews.forEach { it.mode = DrawableImageView.Mode.None }
        container.draw(Canvas(bitmap))
        return bitmap
    }

    private fun toggleScreenRecording() {
        val recorder = hbRecorder
        if (recorder != null && recorder.isBusyRecording) {
            recorder.stopScreenRecording()
            return
        }
        val projectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        @Suppress("DEPRECATION")
        startActivityForResult(projectionManager.createScreenCaptureIntent(), SCREEN_RECORDING_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCREEN_RECORDING_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val file = java.io.File(createFile())
            val recorder = HBRecorder(this, this)
            recorder.enableCustomSettings()
            recorder.setAudioSource("1")
            recorder.setOutputPath(file.parent ?: getOutputDirectory().path)
            recorder.setFileName(file.nameWithoutExtension)
            hbRecorder = recorder
            recorder.startScreenRecording(data, resultCode, this)
        }
    }

    override fun HBRecorderOnStart() {
        binding.recordScreen.isSelected = true
    }

    override fun HBRecorderOnComplete() {
        // A recording stopped by onDestroy completes after the activity is gone, so nothing is
        // shown for it.
        if (isDestroyed) return
        binding.recordScreen.isSelected = false
        recordedVideoUri = hbRecorder?.filePath
        log("Recording saved to $recordedVideoUri")
        // The recording replaces the original video for saving, sharing and the online lesson.
        if (onlineLesson == null) handleShareVideo(recordedVideoUri)
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        binding.recordScreen.isSelected = false
        showErrorDialog(reason)
    }

    /**
     * A client sends the chosen media to the lesson; a coach uploads the recorded review (or the
     * video as it is) and shares it back to the lesson.
     */
    private fun finishOnlineLesson() {
        val lesson = onlineLesson ?: return
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            val lessonMedia = media
            if (lessonMedia == null) {
                showErrorDialog(getString(R.string.invalid_online_lesson))
                return
            }
            lifecycleScope.launch { shareMediaToLesson(lessonMedia, lesson, this@MediaMarkupActivity) }
            return
        }
        val video = recordedVideoUri ?: video1Uri ?: return
        showProgressBar()
        val uri = if (video.startsWith("/")) Uri.fromFile(java.io.File(video)) else Uri.parse(video)
        handleVideo(uri, FinishOnlineFlowCoachLauncher(this, lesson), FinishOnlineFlowCoachError(this))
    }

    override fun showProgressBar() {
        binding.progressBar.show()
    }

    override fun hideProgressBar() {
        binding.progressBar.hide()
    }

    override fun onPause() {
        super.onPause()
        player1?.pause()
        player2?.pause()
    }

    override fun onDestroy() {
        hbRecorder?.let { if (it.isBusyRecording) it.stopScreenRecording() }
        super.onDestroy()
        player1?.release()
        player2?.release()
        player1 = null
        player2 = null
    }
}
