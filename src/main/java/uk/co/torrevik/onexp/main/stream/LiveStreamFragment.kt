/*
 * Runs a live video session with one remote participant, with drawing tools, screenshots and
 * screen recording layered on top. The view first asks for camera and microphone access. Only when
 * both are granted does it create the Agora engine, configure it, attach the local preview and
 * join the channel named in the navigation arguments. Engine callbacks hop to the main thread to
 * add, hide or remove the remote video surface, and navigate back to the feed when the remote user
 * leaves. Screenshots and HBRecorder recordings are written to shared storage, then passed on for
 * upload, saving to the library or sharing. The view model's LiveData states drive the progress
 * and error dialogs.
 */
package uk.co.torrevik.onexp.main.stream

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import com.tarek360.instacapture.Instacapture
import com.tarek360.instacapture.listener.SimpleScreenCapturingListener
import dagger.hilt.android.AndroidEntryPoint
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.hide
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.setVisibility
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.app.DrawableImageView
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.core.widgets.CommonDialog
import uk.co.torrevik.onexp.databinding.FragmentLiveStreamBinding
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupViewModel
import uk.co.torrevik.onexp.main.media.util.handleImage
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.sharing.ShareContentDialog
import androidx.fragment.app.Fragment

/**
 * The fragment is its own HBRecorder listener and the touch listener for the markup view, so
 * recorder callbacks and markup touches arrive through the overrides below.
 */
@AndroidEntryPoint(Fragment::class)
class LiveStreamFragment : Hilt_LiveStreamFragment(), HBRecorderListener, OnTouchListener {
    private var _binding: FragmentLiveStreamBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which sets _binding to null. Any use
     * outside that window throws.
     */
    internal val binding get() = _binding!!

    /**
     * Assigned only in initAgoraEngine, which runs after both camera and microphone are granted.
     * onDestroyView and onLeaveChannelClicked check isInitialized before using it.
     */
    private lateinit var rtcEngine: RtcEngine
    private val args: LiveStreamFragmentArgs by navArgs()
    private lateinit var permissionResult: ActivityResultLauncher<Array<String>>

    private lateinit var hbRecorder: HBRecorder
    /**
     * Set by HBRecorderOnStart and cleared by HBRecorderOnComplete. It decides whether the record
     * button starts or stops, and keeps the timer loop in updateTimerText running.
     */
    private var recording = false
    private var recordingStartTime = System.currentTimeMillis()
    /**
     * Assigned only on API 29 and above, and read in HBRecorderOnComplete only under the same
     * version check.
     */
    private lateinit var recordedUri: Uri
    private var shareMediaDialog: ShareContentDialog? = null
    /**
     * Filled by saveToOtherUserFile just before shareMediaDialog is shown.
     */
    private var sharingUri: Uri? = null
    /**
     * Supplies the share option label, the uploading message, the two LiveData states observed
     * below, and saveToLibrary.
     */
    private val viewModel by viewModels<MediaMarkupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        _binding = FragmentLiveStreamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before any view exists, so onDestroyView can always query
        // isBusyRecording on it.
        hbRecorder = HBRecorder(requireContext(), this)
        // Custom settings are switched on so the audio source set next applies to recordings.
        hbRecorder.enableCustomSettings()
        hbRecorder.setAudioSource("1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback receives a map from permission to granted flag. Setup continues only if
        // both entries are true. A denial leaves the engine uncreated, and nothing asks again
        // until the view is recreated.
        permissionResult = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            val granted = it.getOrDefault(Manifest.permission.CAMERA, false) &&
                    it.getOrDefault(Manifest.permission.RECORD_AUDIO, false)
            if (granted) {
                // Order matters: the engine must exist before the session is configured, and local
                // video and the channel join depend on that configuration.
                initAgoraEngine()
                setupSession()
                setupLocalVideoFeed()
                joinChannel()
            }
        }
        // Asked every time the view is created; already granted permissions come straight back as
        // true.
        permissionResult.launch(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA))

        // Markup tools and buttons are wired regardless of the permission outcome.
        setupMarkupTools()

        setOnClickListeners()
    }

    /**
     * Wires every overlay control: drawing tools, palette, screen recording, screenshot, leaving,
     * plus the LiveData observers and the markup touch routing.
     */
    private fun setupMarkupTools() {
        binding.markupView.initialiseCanvas()

        binding.hideOptionsBtn.setOnClickListener {
            // The draw button's visibility stands for the whole tool row being open.
            if (binding.draw.isVisible) {
                hideOptions()
            } else {
                showOptions()
            }
        }

        binding.draw.setOnClickListener {
            // Each tool button sets the markup mode and then repaints all tool buttons, so exactly
            // the chosen one is highlighted.
            binding.markupView.mode = DrawableImageView.Mode.Draw
            setImageTints()
        }

        binding.line.setOnClickListener {
            binding.markupView.mode = DrawableImageView.Mode.Line
            setImageTints()
        }

        binding.arrow.setOnClickListener {
            binding.markupView.mode = DrawableImageView.Mode.Arrow
            setImageTints()
        }

        binding.circle.setOnClickListener {
            binding.markupView.mode = DrawableImageView.Mode.Circle
            setImageTints()
        }

        binding.rectangle.setOnClickListener {
            binding.markupView.mode = DrawableImageView.Mode.Rectangle
            setImageTints()
        }

        binding.angle.setOnClickListener {
            binding.markupView.mode = DrawableImageView.Mode.Angle
            setImageTints()
        }

        binding.select.setOnClickListener {
            binding.markupView.mode = DrawableImageView.Mode.Select
            setImageTints()
        }

        binding.undo.setOnClickListener {
            binding.markupView.undo()
        }

        binding.clear.setOnClickListener {
            binding.markupView.clear()
        }

        // The canvas starts with red as its paint colour.
        binding.markupView.setPaintColor(ContextCompat.getColor(requireContext(), R.color.red))

        binding.red.setOnClickListener {
            setColour(R.color.red)
        }
        binding.orange.setOnClickListener {
            setColour(R.color.orange1)
        }
        binding.yellow.setOnClickListener {
            setColour(R.color.yellow)
        }
        binding.green.setOnClickListener {
            setColour(R.color.green)
        }
        binding.blue.setOnClickListener {
            setColour(R.color.blue)
        }
        binding.purple.setOnClickListener {
            setColour(R.color.purple)
        }
        binding.grey.setOnClickListener {
            setColour(R.color.warm_grey)
        }
        binding.black.setOnClickListener {
            setColour(R.color.black)
        }
        binding.white.setOnClickListener {
            setColour(R.color.white)
        }

        binding.changeColour.setOnClickListener {
            // Toggles the palette; picking a colour in setColour also closes it.
            binding.colours.setVisibility(binding.colours.visibility != View.VISIBLE)
        }

        binding.recordScreen.setOnClickListener {
            // Microphone access is needed because recordings capture audio.
            val permissionGranted = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

            // From API 29 recordings go through a MediaStore URI, so the storage permission is
            // only checked on older versions.
            val writePermissionGranted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

            if (permissionGranted && writePermissionGranted) {
                // While recording, the same button stops it; HBRecorderOnComplete then clears the
                // flag and offers the file.
                if (!recording) {
                    setRecordingPath()
                    startRecordingScreen()
                } else {
                    hbRecorder.stopScreenRecording()
                }
            } else {
                // Nothing in this class reacts to the answer, so recording starts on the next tap
                // once access is granted.
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 5087
                )
            }
        }

        binding.cancel.setOnClickListener {
            val action =
                LiveStreamFragmentDirections.actionLiveFeedFragmentToFeedDestination()
            findNavController().navigate(action)
            // Leaves the channel and clears both video containers after navigating to the feed.
            onLeaveChannelClicked()
        }

        // Shows the captured bitmap as a preview for one second. It saves the bitmap as a PNG and
        // hands the resulting URI to handleImage with a ScreenshotUploadHandler for this fragment.
        // If saving yields no URI, nothing is uploaded.
        val onScreenshotTaken = { bitmap: Bitmap ->
            binding.preview.show()
            binding.preview.setImageBitmap(bitmap)

            lifecycleScope.launch {
                delay(1000L)
                binding.preview.hide()
            }

            val imageUri = saveImage(bitmap)
            if (imageUri != null) {
                handleImage(
                    imageUri,
                    ScreenshotUploadHandler(this),
                    { Timber.e(it) }
                )
            }
        }
        binding.screenshot.setOnClickListener {
            lifecycleScope.launch {
                screenshot(onScreenshotTaken)
            }
        }

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        observeForShareMediaState()
        observeForSaveToLibraryState()

        // Touches on the markup view go through onTouch, which decides whether the canvas gets
        // them.
        binding.markupView.setOnTouchListener(this)
    }

    /**
     * Hides the control overlays so only the video and markup appear in the capture. Instacapture
     * then grabs the activity, and the bitmap reaches function from onCaptureComplete.
     */
    internal fun screenshot(function: (Bitmap) -> Unit) {
        val hiddenViews = listOf<View>(
            binding.streamControls,
            binding.changeColour,
            binding.colours,
            binding.markupOptions,
            binding.screenshot,
            binding.screenRecordContainer,
            binding.cancel,
            binding.undo,
            binding.clear
        )
        // the colour palette stays hidden after the capture
        val views = listOf<View>(
            binding.streamControls,
            binding.changeColour,
            binding.markupOptions,
            binding.screenshot,
            binding.screenRecordContainer,
            binding.cancel,
            binding.undo,
            binding.clear
        )

        hiddenViews.forEach { it.invisible() }
        Instacapture.capture(
            requireActivity(),
            object : SimpleScreenCapturingListener() {
                override fun onCaptureComplete(bitmap: Bitmap) {
                    function(bitmap)
                }
            }
        )

        views.forEach { it.show() }
    }

    /**
     * Chooses where HBRecorder writes the next recording. From API 29 it inserts a MediaStore
     * video row under Movies/streamapp/ and records into that URI, keeping it in recordedUri.
     * Older versions use a streamapp directory in the public Movies folder.
     */
    private fun setRecordingPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, "voiceover-${System.currentTimeMillis()}.mp4")
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.DATE_TAKEN, Date().time)
                // RELATIVE_PATH places the row in a subfolder of shared storage without needing a
                // file path.
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/streamapp/")
            }
            val uri =
                resolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            hbRecorder.setFileName("voiceover-${System.currentTimeMillis()}")
            recordedUri = uri!!
            hbRecorder.setOutputUri(uri)
        } else {
            val path = "${
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES
                )
            }/streamapp/"
            val file = File(path)
            if (!file.exists()) {
                // mkdir creates only the last directory, so the public Movies directory must
                // already exist.
                file.mkdir()
            }
            hbRecorder.setFileName("voiceover-${System.currentTimeMillis()}")
            // The file name set just above is combined with this directory, which is why
            // HBRecorderOnComplete reads filePath on this branch.
            hbRecorder.setOutputPath(file.path)
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val screenRecordIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // get the result from the system
        val data = it.data
        val result = it.resultCode
        // If the user refuses screen capture, recording never starts and the recording flag stays
        // false.
        if (result == Activity.RESULT_OK) {
            // HBRecorder takes the projection grant and reports back through HBRecorderOnStart.
            hbRecorder.startScreenRecording(data, result, requireActivity())
        }
    }

    /**
     * Asks the system for screen-capture consent. The result arrives in screenRecordIntent.
     */
    private fun startRecordingScreen() {
        val projectionManager = requireActivity().getSystemService(
            Context.MEDIA_PROJECTION_SERVICE
        ) as? MediaProjectionManager
        val permissionIntent = projectionManager?.createScreenCaptureIntent()
        // If the projection service is unavailable no intent is made, and the tap does nothing.
        if (permissionIntent != null) {
            screenRecordIntent.launch(permissionIntent)
        }
    }

    /**
     * Resolves the colour resource to an ARGB value and uses it for both the paint and the palette
     * button tint, so the button shows the current colour. It then closes the palette.
     */
    private fun setColour(@ColorRes colour: Int) {
        val colourValue = ContextCompat.getColor(requireContext(), colour)
        binding.markupView.setPaintColor(colourValue)
        binding.changeColour.imageTintList = ColorStateList.valueOf(colourValue)
        binding.colours.hide()
    }

    /**
     * First resets all seven tool buttons to light grey on transparent, then marks the current
     * mode's button white on red. For example, after the arrow tap only the arrow button is white
     * on red. Mode None matches no branch, so all buttons stay grey.
     */
    private fun setImageTints() {
        binding.draw.imageTintList = ColorStateList.valueOf(Color.LTGRAY)
        binding.draw.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        binding.line.imageTintList = ColorStateList.valueOf(Color.LTGRAY)
        binding.line.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        binding.arrow.imageTintList = ColorStateList.valueOf(Color.LTGRAY)
        binding.arrow.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        binding.circle.imageTintList = ColorStateList.valueOf(Color.LTGRAY)
        binding.circle.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        binding.rectangle.imageTintList = ColorStateList.valueOf(Color.LTGRAY)
        binding.rectangle.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        binding.angle.imageTintList = ColorStateList.valueOf(Color.LTGRAY)
        binding.angle.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        binding.select.imageTintList = ColorStateList.valueOf(Color.LTGRAY)
        binding.select.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        when (binding.markupView.mode) {
            DrawableImageView.Mode.Draw -> {
                binding.draw.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding.draw.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
            }
            DrawableImageView.Mode.Line -> {
                binding.line.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding.line.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
            }
            DrawableImageView.Mode.Arrow -> {
                binding.arrow.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding.arrow.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
            }
            DrawableImageView.Mode.Circle -> {
                binding.circle.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding.circle.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
            }
            DrawableImageView.Mode.Rectangle -> {
                binding.rectangle.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding.rectangle.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
            }
            DrawableImageView.Mode.Angle -> {
                binding.angle.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding.angle.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
            }
            DrawableImageView.Mode.Select -> {
                binding.select.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding.select.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.red)
                )
            }
            else -> { }
        }
    }

    /**
     * Collapses the tool row and sets the mode to None. From then on onTouch passes markup touches
     * through instead of drawing.
     */
    private fun hideOptions() {
        binding.draw.hide()
        binding.line.hide()
        binding.arrow.hide()
        binding.circle.hide()
        binding.rectangle.hide()
        binding.angle.hide()
        binding.hideOptionsBtn.setImageResource(R.drawable.ic_baseline_edit_24)
        binding.markupView.mode = DrawableImageView.Mode.None
    }

    /**
     * Opens the tool row but also leaves the mode at None, so a tool must be chosen before
     * anything is drawn.
     */
    private fun showOptions() {
        binding.draw.show()
        binding.line.show()
        binding.arrow.show()
        binding.circle.show()
        binding.rectangle.show()
        binding.angle.show()
        binding.hideOptionsBtn.setImageResource(R.drawable.intercom_close_round)
        binding.markupView.mode = DrawableImageView.Mode.None
    }

    private fun initAgoraEngine() {
        // If create throws, the failure is only logged and rtcEngine stays uninitialized.
        try {
            rtcEngine = RtcEngine.create(
                requireContext(),
                getString(R.string.agora_app_id),
                rtcEventHandler
            )
        } catch (e: Exception) {
            Timber.e("Exception $e")
        }
    }

    /**
     * A broadcaster in a live-broadcasting channel publishes its own audio and video. The encoder
     * is set to 640x480 at 30 fps with portrait orientation fixed.
     */
    private fun setupSession() {
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        rtcEngine.enableVideo()
        rtcEngine
            .setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x480,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
    }

    /**
     * The token, channel name and uid all come from the liveStream navigation argument.
     */
    private fun joinChannel() {
        rtcEngine.joinChannel(
            args.liveStream.token,
            args.liveStream.channelName,
            "Extra Optional Data",
            args.liveStream.uid,
        )
    }

    /**
     * The local preview goes in the floating container. setZOrderMediaOverlay(true) places this
     * surface above the remote video's surface in the background container. onVideoMuteClicked
     * expects it as the container's first child.
     */
    private fun setupLocalVideoFeed() {
        val floatingVideoContainer = binding.floatingVideoContainer
        val surface = RtcEngine.CreateRendererView(requireActivity().baseContext)
        surface.setZOrderMediaOverlay(true)
        floatingVideoContainer.addView(surface)
        rtcEngine.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_FIT, 0))
    }

    /**
     * Runs on the main thread through MainScope from onUserJoined. If the view is already gone,
     * the binding access throws and the catch just logs it. onRemoteUserVideoToggle expects this
     * surface at child index 0.
     */
    internal fun setupRemoteVideoStream(uid: Int) {
        try {
            val bgVideoContainer = binding.bgVideoContainer
            val surface = RtcEngine.CreateRendererView(requireActivity().baseContext)
            bgVideoContainer.addView(surface)
            rtcEngine.setupRemoteVideo(
                VideoCanvas(surface, VideoCanvas.RENDER_MODE_FIT, uid)
            )
            // With this fallback, the engine may switch the remote subscription to audio only when
            // conditions are poor.
            rtcEngine
                .setRemoteSubscribeFallbackOption(
                    Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY
                )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onDestroyView() {
        // Recording is stopped while the binding is still valid. Its completion callback can still
        // arrive later, which is why HBRecorderOnComplete checks _binding.
        if (hbRecorder.isBusyRecording) hbRecorder.stopScreenRecording()
        super.onDestroyView()
        _binding = null
        if (::rtcEngine.isInitialized) {
            rtcEngine.leaveChannel()
            // leaveChannel is called before the engine is destroyed; both are skipped if
            // permissions never led to creating it.
            RtcEngine.destroy()
        }
    }

    /**
     * Engine callbacks are not delivered on the main thread, so each one launches on MainScope
     * before touching views.
     */
    private val rtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        // remote user has joined channel, set up remote video stream
        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Timber.d("Uid: $uid user has joined")
            MainScope().launch { setupRemoteVideoStream(uid) }
        }

        // remote user has left
        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            Timber.d("Uid: $uid user is left")
            MainScope().launch { onRemoteUserLeft() }
        }

        // remote user has toggled video
        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            Timber.d("Uid: $uid user video toggled")
            // The raw state value is forwarded: onRemoteUserVideoToggle hides the remote surface
            // for 0 and shows it for any other value.
            MainScope().launch { onRemoteUserVideoToggle(state) }
        }
    }

    /**
     * Child 0 of the background container is the remote surface and child 1 a placeholder icon.
     * For state 0 the surface is hidden and an icon appended as child 1. For any other state the
     * surface is shown and child 1 removed if it is an ImageView.
     */
    private fun onRemoteUserVideoToggle(beingShared: Int) {
        Timber.d("UserVideo Toggle State is $beingShared")
        val bgVideoContainer = binding.bgVideoContainer
        val surfaceView = (bgVideoContainer.getChildAt(0) as? SurfaceView)
        surfaceView?.setVisibility(beingShared != 0)
        if (beingShared == 0) {
            val imageView = ImageView(requireContext())
            imageView.setImageResource(R.drawable.ic_baseline_videocam_off_24)
            bgVideoContainer.addView(imageView)
        } else {
            (bgVideoContainer.getChildAt(1) as? ImageView)?.let { bgVideoContainer.removeView(it) }
        }
    }

    /**
     * When the remote side goes away, the screen returns to the feed the same way as cancel and
     * back.
     */
    private fun onRemoteUserLeft() {
        val action = LiveStreamFragmentDirections.actionLiveFeedFragmentToFeedDestination()
        findNavController().navigate(action)
        onLeaveChannelClicked()
    }

    // leave the channel when the user leaves
    private fun onLeaveChannelClicked() {
        // Only leaves the channel; the engine itself is destroyed in onDestroyView.
        if (::rtcEngine.isInitialized) rtcEngine.leaveChannel()
        binding.floatingVideoContainer.removeAllViews()
        binding.bgVideoContainer.removeAllViews()
    }

    /**
     * The button's selected state doubles as the muted flag. A tap flips it and swaps the icon,
     * then passes the new state to muteLocalAudioStream. For example, an unselected button becomes
     * selected and the microphone is muted.
     */
    private fun onAudioMuteClicked() {
        val view = binding.btnMicrophone
        if (view.isSelected) {
            view.isSelected = false
            view.setImageResource(R.drawable.ic_live_microphone)
        } else {
            view.isSelected = true
            view.setImageResource(R.drawable.ic_live_microphone_off)
        }
        rtcEngine.muteLocalAudioStream(view.isSelected)
    }

    /**
     * Uses the same selected-as-muted toggle for video. It also hides the local preview container
     * and its surface and drops the surface's overlay z-order while muted, so no stale preview
     * stays on top.
     */
    private fun onVideoMuteClicked() {
        val view = binding.btnVideo
        if (view.isSelected) {
            view.isSelected = false
            view.setImageResource(R.drawable.ic_live_video)
        } else {
            view.isSelected = true
            view.setImageResource(R.drawable.ic_live_video_off)
        }
        rtcEngine.muteLocalVideoStream(view.isSelected)
        val floatingVideoContainer = binding.floatingVideoContainer
        floatingVideoContainer.setVisibility(!view.isSelected)
        val surface = floatingVideoContainer.getChildAt(0)
        (surface as SurfaceView).setZOrderMediaOverlay(!view.isSelected)
        surface.setVisibility(!view.isSelected)
    }

    private fun setOnClickListeners() {
        binding.btnMicrophone.setOnClickListener {
            onAudioMuteClicked()
        }
        binding.btnVideo.setOnClickListener {
            onVideoMuteClicked()
        }

        // switch between the front and back cameras
        binding.btnCamera.setOnClickListener {
            rtcEngine.switchCamera()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. While enabled it
        // takes every back press, navigating to the feed and leaving the channel, as cancel does.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val action =
                            LiveStreamFragmentDirections.actionLiveFeedFragmentToFeedDestination()
                        findNavController().navigate(action)
                        onLeaveChannelClicked()
                    }
                })
    }

    override fun HBRecorderOnStart() {
        // Started
        recording = true
        // The timer counts from the recorder's actual start, not from the button tap.
        recordingStartTime = System.currentTimeMillis()
        updateTimerText()
        // Screenshots stay unavailable while recording; HBRecorderOnComplete shows the button
        // again.
        binding.screenshot.hide()
    }

    /**
     * Reschedules itself every 200 ms while recording is true and shows elapsed minutes and
     * seconds. For example, 125400 ms gives 125 s, which reads "2:05". Once the flag clears, the
     * next tick restores the record icon and hides the timer, ending the loop.
     */
    private fun updateTimerText() {
        if (recording) {
            // Elapsed time
            val elapsedTimeMillis = System.currentTimeMillis() - recordingStartTime
            val minutes = (elapsedTimeMillis / 1000) / 60
            val seconds = (elapsedTimeMillis / 1000) % 60
            val stringBuilder = String.format("%d:%02d", minutes, seconds)

            binding.recordScreen.setImageResource(R.drawable.ic_baseline_stop_circle_24)
            binding.elapsedTime.show()
            binding.elapsedTime.text = stringBuilder

            // Launched in the view lifecycle scope, so a pending tick is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200L)
                updateTimerText()
            }
        } else {
            // Stopped
            binding.recordScreen.setImageResource(R.drawable.ic_baseline_mic_24)
            binding.elapsedTime.hide()
        }
    }

    override fun HBRecorderOnComplete() {
        recording = false
        // A recording stopped by onDestroyView completes after the view is gone, so nothing is
        // shown for it.
        if (_binding == null) return
        binding.screenshot.show()

        // Complete
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            recordedUri
        } else {
            Uri.fromFile(File(hbRecorder.filePath))
        }
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle("Share voiceover")
        // Item positions map to the branches below: 0 saves, 1 shares to a user, 2 opens the
        // system share sheet. Cancel, at 3, and dismissing fall through and do nothing.
        dialogBuilder.setItems(
            arrayOf(
                getString(R.string.save_to_library),
                getString(viewModel.shareToUserOptionResId),
                getString(R.string.share_to_other),
                getString(R.string.cancel)
            )
        ) { _, which ->
            when (which) {
                0 -> saveVideoToLibrary(fileUri)
                1 -> saveToOtherUserFile(fileUri)
                2 -> ShareCompat.IntentBuilder(requireContext())
                    .setStream(fileUri)
                    .setType("video/mp4")
                    .setChooserTitle("Share video...")
                    .startChooser()
            }
        }
        dialogBuilder.show()
    }

    /**
     * Shows progress while handleVideo prepares the video and a thumbnail, then passes both paths
     * to the view model. The saveToLibraryState observer handles the outcome. On failure only the
     * progress bar is cleared and the error logged.
     */
    private fun saveVideoToLibrary(fileUri: Uri) {
        binding.progressBar.show()
        handleVideo(
            fileUri,
            { path, thumbnailPath ->
                binding.progressBar.invisible()
                viewModel.saveToLibrary(path, thumbnailPath)
            },
            {
                binding.progressBar.invisible()
                Timber.e(it)
            }
        )
    }

    private fun saveToOtherUserFile(sharingUri: Uri) {
        // Does nothing when shareMediaDialog is null.
        shareMediaDialog?.let {
            this.sharingUri = sharingUri
            it.show(childFragmentManager, ShareContentDialog::class.simpleName)
        }
    }

    /**
     * Writes the bitmap as a PNG named from the date and time to the millisecond, so captures in
     * the same second get distinct names. Locale.ENGLISH keeps the digits ASCII. The URI is
     * returned for upload.
     */
    private fun saveImage(bitmap: Bitmap): Uri? {
        val timestamp =
            SimpleDateFormat("yyyy-MM-dd-HHmmssSSS", Locale.ENGLISH).format(Date())
        val filename = "screenshot-$timestamp.png"
        val fos: OutputStream?
        val imageLocation: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.DATE_TAKEN, Date().time)
                put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/streamapp/")
            }
            // If the MediaStore insert fails, both the stream and the returned URI are null, and
            // nothing is written.
            val imageUri: Uri? =
                resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageLocation = imageUri
            fos = if (imageUri != null) {
                resolver.openOutputStream(imageUri)
            } else {
                null
            }
        } else {
            val imagesDir = "${
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                )
            }/streamapp/"
            val file = File(imagesDir)
            if (!file.exists()) {
                file.mkdir()
            }
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)
            imageLocation = Uri.fromFile(image)
        }

        fos?.use {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
            it.close()
        }
        return imageLocation
    }

    /**
     * Recorder errors are only logged; no UI state is changed here.
     */
    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        Timber.d("Error $errorCode reason $reason")
    }

    /**
     * A multi-finger touch while a tool is active collapses the tools and sets the mode to None,
     * and is not consumed. A touch on the markup view with a tool active goes to the canvas and is
     * consumed. Everything else passes through. For example, a two-finger gesture in Arrow mode
     * stops arrow drawing until a tool is picked again.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if (event?.pointerCount!! > 1 &&
            binding.markupView.mode != DrawableImageView.Mode.None) {
            hideOptions()
            false
        }
        else if (v?.id == R.id.markupView && binding.markupView.mode != DrawableImageView.Mode.None) {
            binding.markupView.onTouch(v, event)
            true
        } else {
            false
        }
    }

    /**
     * Error shows the message in a dialog and Loading shows the uploading dialog. Other states are
     * ignored.
     */
    private fun observeForShareMediaState() {
        viewModel.shareMediaState.observe(viewLifecycleOwner) {
            if (it is NetworkResponse.Error) {
                showErrorDialog(it.message)
            }

            if (it is NetworkResponse.Loading) {
                showUploadingMediaDialog()
            }
        }
    }

    /**
     * Like the share observer, but Loading shows the library-upload dialog, whose button leaves
     * this screen.
     */
    private fun observeForSaveToLibraryState() {
        viewModel.saveToLibraryState.observe(viewLifecycleOwner) {
            if (it is NetworkResponse.Error) {
                showErrorDialog(it.message)
            }

            if (it is NetworkResponse.Loading) {
                showUploadInProgressDialog()
            }
        }
    }

    private fun showErrorDialog(message: String?) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.error))
        builder.setMessage(message)
        // The OK button only dismisses the dialog.
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ ->

        }
        builder.show()
    }

    private fun showUploadInProgressDialog() {
        CommonDialog(
            requireContext(),
            R.drawable.ic_save_yellow,
            R.string.upload_library_in_progress_title,
            R.string.upload_library_in_progress_message,
            onButtonPressed = { findNavController().popBackStack() }
        ).showDialog()
    }

    private fun showUploadingMediaDialog() {
        CommonDialog(
            requireContext(),
            R.drawable.ic_save_yellow,
            R.string.media_uploading_title,
            viewModel.uploadingDialogMessageResId
        ).showDialog()
    }
}
