/*
 * Records a video with CameraView or takes one from the gallery, compresses it, and then opens it
 * for markup, shares it with a client, or saves it to the library in practice mode. A slow-motion
 * option adds an FFmpeg pass before markup. Nothing is wired until camera permission is granted:
 * the grant opens the camera and attaches every click handler and observer. Both the camera path
 * and the gallery path store the chosen video in sharingUri and call compress(), which picks the
 * next step from the radio group, the practice switch and the client argument. The same screen can
 * also start a live session through a share dialog, and view-model LiveData drives the navigation
 * that follows.
 */
package uk.co.torrevik.onexp.main.camera

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.arthenica.mobileffmpeg.FFmpeg
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.transition.MaterialFadeThrough
import com.gowtham.library.utils.FileUtils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.NetworkResponse
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.app.showErrorDialog
import uk.co.torrevik.onexp.core.widgets.CommonDialog
import uk.co.torrevik.onexp.databinding.FragmentCameraBinding
import uk.co.torrevik.onexp.main.calendar.UpcomingBookingDetailViewModel
import uk.co.torrevik.onexp.main.media.markup.MediaMarkupActivity
import uk.co.torrevik.onexp.main.media.util.addMediaFromGallery
import uk.co.torrevik.onexp.main.media.util.compressVideo
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.sharing.ShareContentDialog
import uk.co.torrevik.onexp.main.sharing.ShareContentDialogUserType
import androidx.fragment.app.Fragment

/**
 * Injection goes through the generated Hilt base class, and the layout id is handed to it so
 * Fragment inflates the view that the binding delegate wraps.
 */
@AndroidEntryPoint(Fragment::class)
class CameraFragment : Hilt_CameraFragment(R.layout.fragment_camera) {

    /**
     * The binding reads the fragment's view, so it is only usable between onViewCreated and the
     * destruction of that view.
     */
    private val binding: FragmentCameraBinding by viewBinding()
    private val viewModel: CameraViewModel by viewModels()

    /**
     * Set in onCreate and read by takeVideo, so the file for a recording always lands in this
     * directory.
     */
    private lateinit var outputDirectory: File
    /**
     * Assigned in initPermissions during onViewCreated, before the launch call that uses it.
     */
    private lateinit var permissionResult: ActivityResultLauncher<String>
    /**
     * When args.client is set, cancel pops back and a compressed video is shared with that client
     * instead of going to markup.
     */
    private val args: CameraFragmentArgs by navArgs()
    /**
     * Mirrors the practice switch and is read when compression finishes, not when it starts, so
     * toggling the switch mid-compression changes where the video goes.
     */
    private var isPracticeMode = false

    /**
     * Created once per fragment instance in onCreate and reused by every tap on the live button.
     */
    private var startLiveDialog: ShareContentDialog? = null

    /**
     * Holds the recorded or picked video, and in the markup branch it is replaced by the
     * compressed file; the upload dialog reads it with a non-null assertion.
     */
    private var sharingUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()

        outputDirectory = getOutputDirectory()

        startLiveDialog = ShareContentDialog.newInstance(ShareContentDialogUserType.Coach)
        // Only the client id or only the group id is sent to startLiveSession, and only those two
        // choices close the dialog; any other interaction name leaves it open with no effect.
        startLiveDialog?.onSelect = { interaction, _, client, group ->
            when (interaction.name) {
                "CLIENT" -> {
                    viewModel.startLiveSession(client?.id, null)
                    hideDialog()
                }
                "GROUP" -> {
                    viewModel.startLiveSession(null, group?.id)
                    hideDialog()
                }
                "COACH" -> { }
                else -> { }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPermissions()
        // Tying CameraView to the view lifecycle lets it follow the view's pause and resume
        // without manual calls.
        binding.camera.setLifecycleOwner(viewLifecycleOwner)

        // Client users get no live button, so only other user types can start a live session from
        // here.
        if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT) {
            binding.liveBtn.visibility = View.GONE
        }

        // If permission is denied only a toast appears, and none of the buttons below get
        // handlers.
        permissionResult.launch(Manifest.permission.CAMERA)

        observeForShareMediaState()
    }

    /**
     * Runs each time the permission callback reports a grant; it registers the camera listener,
     * all button handlers and two LiveData observers.
     */
    private fun initCamListener() {
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                // The recorded file is looked up in MediaStore so that compress gets a content
                // Uri. If the file is not indexed yet, the plain file Uri is used instead.
                sharingUri = result.file.getContentUriFromFile() ?: Uri.fromFile(result.file)
                compress()
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                Toast.makeText(requireContext(), "Recording stopped...", Toast.LENGTH_SHORT).show()
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                Toast.makeText(requireContext(), "Recording started...", Toast.LENGTH_SHORT).show()
            }
        })

        // With a client argument the user returns to the previous screen; otherwise they are sent
        // to the media library.
        binding.cancelBtn.setOnClickListener {
            if (args.client != null) {
                findNavController().popBackStack()
            } else {
                findNavController().navigate(R.id.action_CameraFragment_to_mediaLibraryFragment)
            }
        }
        binding.liveBtn.setOnClickListener { showDialog() }

        binding.cameraSettingLayout.btnTakePhoto.setOnClickListener { takeVideo() }
        // Stopping only restores the buttons; the finished file arrives later through
        // onVideoTaken.
        binding.cameraSettingLayout.btnStopVideo.setOnClickListener {
            binding.camera.stopVideo()
            with(AndroidExtensions) { binding.cameraSettingLayout.btnTakePhoto.show() }
            with(AndroidExtensions) { binding.cameraSettingLayout.btnStopVideo.hide() }
            binding.cameraSettingLayout.btnClose.isEnabled = true
            binding.cameraSettingLayout.btnOpenGallery.isEnabled = true
        }
        // This button switches between front and back camera and is disabled while recording.
        binding.cameraSettingLayout.btnClose.setOnClickListener { binding.camera.toggleFacing() }

        binding.cameraSettingLayout.btnOpenGallery.setOnClickListener {
            addMediaFromGallery(
                startForMediaResult,
                arrayOf("video/*")
            )
        }
        // Any flash mode other than OFF, not just TORCH, is switched to OFF; TORCH keeps the light
        // on for the whole recording.
        binding.cameraSettingLayout.btnFlash.setOnClickListener {
            if (binding.camera.flash == Flash.OFF) {
                binding.camera.flash = Flash.TORCH
            } else {
                binding.camera.flash = Flash.OFF
            }
        }
        binding.cameraSettingLayout.switchPracticeMode.setOnCheckedChangeListener { _, isChecked ->
            isPracticeMode = isChecked
        }

        // Only a Success shows the toast; loading and error states are ignored here.
        viewModel.practiceModeUpload.observe(viewLifecycleOwner) { response ->
            when (response) {
                NetworkResponse.Success -> {
                    Toast.makeText(requireContext(), getString(R.string.practice_mode_upload), Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        }

        // After navigating, the state is reset to Default because LiveData redelivers its last
        // value, which would otherwise repeat the navigation when this view is observed again.
        viewModel.startBookingState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is UpcomingBookingDetailViewModel.StartBookingState.Success -> {
                    findNavController().navigate(CameraFragmentDirections.actionCameraFragmentToLiveStreamFragment(response.response))
                    viewModel.startBookingState.value = UpcomingBookingDetailViewModel.StartBookingState.Default
                }
                is UpcomingBookingDetailViewModel.StartBookingState.Error -> showErrorDialog(requireContext(), response.message ?: "")
                else -> {}
            }
        }
    }

    /**
     * Gets the MIME type from the content resolver for content URIs and from the file extension
     * otherwise, then also checks the URI text. For example, a content URI typed video/mp4 becomes
     * a video and is compressed. The image test runs first, so a URI matching both is ignored as
     * an image.
     */
    private val startForMediaResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A RESULT_OK without a URI makes this assertion throw.
                    val fileUri = data?.data!!
                    Timber.d("fire uri $fileUri")
                    var type: String? = null
                    val scheme: String? = fileUri.scheme
                    if (ContentResolver.SCHEME_CONTENT == scheme) {
                        type = context?.contentResolver?.getType(fileUri)
                    } else {
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(
                            fileUri.toString()
                        )
                        type =
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(fileExtension!!.lowercase())
                    }
                    Timber.d("mime type $type")
                    val isImage: Boolean =
                        type?.contains("image") ?: false || fileUri.toString().contains("image")
                    val isVideo: Boolean =
                        type?.contains("video") ?: false || fileUri.toString().contains("video")

                    when {
                        isImage -> {
                            // Images are not handled on this screen
                        }
                        isVideo -> {
                            sharingUri = fileUri
                            compress()
                        }
                        else -> {
                            // Files that are neither image nor video are dropped; only those whose
                            // URI lacks "document" are logged.
                            if (!fileUri.toString().contains("document")) {
                                Timber.d("Not sure what to do with this file")
                            }
                        }
                    }
                }
                // Shows the picker's own error text for its error result code.
                ImagePicker.RESULT_ERROR -> {
                    with(AndroidExtensions) { requireActivity().showToast(ImagePicker.getError(data)) }
                }
                else -> {
                    Timber.d("Task cancelled")
                }
            }
        }

    /**
     * Returns the first free name in the public Movies folder: the plain name, then with 1, 2 and
     * so on. If the plain name and the one with 1 both exist, the name with 2 is returned. The
     * file is only named here; FFmpeg creates it.
     */
    private fun createFile(): String {
        val configDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        var file = File(configDir, "oneXpVideoSlowMotion.mp4")
        var i = 0
        while (file.exists()) {
            file = File(configDir, "oneXpVideoSlowMotion" + ++i + ".mp4")
        }
        Log.d("CameraFragment", "startTrim: dest: " + file.absolutePath)
        return file.absolutePath
    }

    // Finds the MediaStore video entry whose display name matches this file
    private fun File.getContentUriFromFile(): Uri? {
        // Stays null when no row matches.
        var retUri: Uri? = null
        // No selection is passed, so every external video row is scanned and matched by display
        // name alone; two videos with the same name in different folders resolve to whichever row
        // the cursor yields first.
        val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME)
        requireActivity().application.applicationContext.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            null
        )
            ?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)

                // The loop stops at the first match, leaving retUri null when no row matches.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val path = cursor.getString(nameColumn)

                    if (path == this.name) {
                        retUri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        break
                    }
                }
            }
        return retUri
    }

    /**
     * The slow-motion choice is captured before compression starts, while the practice switch is
     * read when it ends. Order of outcomes: slow motion goes to FFmpeg then markup; otherwise
     * practice mode saves to the library; otherwise a client argument shares; otherwise markup.
     */
    private fun compress() {
        val isSlowMotion = binding.radioGroup.checkedRadioButtonId == R.id.slowMotionVideo
        val fragmentActivity = requireActivity()
        if (sharingUri == null) return
        // The second callback treats its argument as the path of the compressed file; the last one
        // only hides the progress views, so a failure shows no message.
        fragmentActivity.compressVideo(sharingUri!!, null, null, {
            with(AndroidExtensions) { binding.progressBar.show() }
            with(AndroidExtensions) { binding.loadingText.show() }
            binding.loadingText.text = "Compress video please wait ....."
        }, {
                // Progress views stay visible in this branch; runFFmpeg hides them when the
                // conversion ends.
                if (isSlowMotion) {
                    binding.loadingText.text = "Converting video to slow motion ....."
                    runFFmpeg(Uri.fromFile(File(it)))
                } else {
                    with(AndroidExtensions) { binding.progressBar.hide() }
                    with(AndroidExtensions) { binding.loadingText.hide() }
                    if (!isPracticeMode) {
                        if (args.client != null) {
                            handleShareMedia(Uri.fromFile(File(it)), args.client!!)
                        } else {
                            // Storing the compressed file lets the upload dialog reopen markup
                            // with the compressed video rather than the raw one.
                            sharingUri = Uri.fromFile(File(it))
                            goToMediaMarkupActivity(Uri.fromFile(File(it)))
                        }
                    }
                    else
                        handleVideo(Uri.fromFile(File(it)), { file, thumb ->
                            viewModel.saveToLibrary(file, thumb)
                        }, { error -> Timber.e(error) })
                }
            },
            {
                with(AndroidExtensions) { binding.progressBar.hide() }
                with(AndroidExtensions) { binding.loadingText.hide() }
            })
    }

    /**
     * The video flag and the URI string are the extras sent to the markup screen, whose result
     * lands in startMediaMarkupActivity.
     */
    internal fun goToMediaMarkupActivity(videoUri: Uri) {
        val intent = Intent(requireContext(), MediaMarkupActivity::class.java)
        intent.putExtra("video", true)
        intent.putExtra("uri", videoUri.toString())
        startMediaMarkupActivity.launch(intent)
    }


    /**
     * Loading shows the uploading dialog and Error shows a message; a successful share triggers
     * nothing here.
     */
    private fun observeForShareMediaState() {
        val shareMediaState = viewModel.shareMediaState
        shareMediaState.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResponse.Loading -> {
                    showUploadingMediaDialog()
                }
                is NetworkResponse.Error -> {
                    showErrorDialog(requireContext(), response.message ?: "")
                }
                else -> Unit
            }
        }
    }



    /**
     * Only a returned intent that carries a media parcel leads to the new social post screen;
     * RESULT_OK without it does nothing.
     */
    private val startMediaMarkupActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        if (data.hasExtra("media")) {
                            val media = data.getParcelableExtra<Media>("media")
                            findNavController().navigate(CameraFragmentDirections.actionCameraFragmentToNewSocialPostFragment(media))
                        }
                    }
                }
                ImagePicker.RESULT_ERROR -> {
                    with(AndroidExtensions) { requireActivity().showToast(ImagePicker.getError(data)) }
                }
                else -> {
                    Timber.d("Task cancelled")
                }
            }
        }

    /**
     * A null URI does nothing. Otherwise the file and thumbnail from handleVideo are shared with
     * the given client, and errors are logged and shown in the local dialog.
     */
    internal fun handleShareMedia(fileUri: Uri?, client: UserRead) {
        if (fileUri != null) {
            handleVideo(
                fileUri,
                { file, thumb ->
                    viewModel.shareMedia(file, thumb, client)
                },
                { error ->
                    Timber.e(error)
                    showErrorDialog(error.localizedMessage)
                }
            )
        }
    }


    /**
     * Calls with only a message resolve to this local dialog; calls that pass a context go to the
     * imported helper.
     */
    private fun showErrorDialog(message: String?) {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle(getString(R.string.error))
        dialog.setMessage(message)
        dialog.setPositiveButton(getString(R.string.ok)) { _, _ -> }
        dialog.show()
    }

    /**
     * The dialog's action reopens markup with sharingUri, and the assertion throws if no video was
     * stored.
     */
    private fun showUploadingMediaDialog() {
        CommonDialog(
            requireContext(),
            R.drawable.ic_save_yellow,
            R.string.media_uploading_title,
            R.string.media_uploading_message_coach,
            {
                goToMediaMarkupActivity(sharingUri!!)
            }
        ).showDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting here keeps a stale Success from being delivered to a later observer.
        viewModel.startBookingState.value = UpcomingBookingDetailViewModel.StartBookingState.Default
    }

    /**
     * The launcher is registered in onViewCreated, before the fragment starts, which lets it be
     * launched right away.
     */
    private fun initPermissions() {
        permissionResult = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            when {
                isGranted -> checkIsGranted()
                else -> Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Names the file from the current time down to milliseconds; for example 14:05:09.123 ends in
     * 14-05-09-123.mp4, so quick repeat recordings get distinct names. Locale.ENGLISH keeps the
     * digits ASCII on any device locale.
     */
    private fun takeVideo() {

        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(FILENAME_FORMAT, Locale.ENGLISH).format(System.currentTimeMillis()) + ".mp4"
        )
        binding.camera.takeVideo(photoFile)
        with(AndroidExtensions) { binding.cameraSettingLayout.btnTakePhoto.invisible() }
        with(AndroidExtensions) { binding.cameraSettingLayout.btnStopVideo.show() }
        // Switching the camera and opening the gallery are disabled while recording. The stop
        // handler re-enables them.
        binding.cameraSettingLayout.btnClose.isEnabled = false
        binding.cameraSettingLayout.btnOpenGallery.isEnabled = false
    }

    /**
     * The camera is opened before the listeners are attached; the listeners include onVideoTaken,
     * which starts compression.
     */
    private fun checkIsGranted() {
        binding.camera.open()
        initCamListener()
    }

    /**
     * Uses an app-named folder in the first external media directory, created if missing, and
     * falls back to internal filesDir when there is no such directory or it could not be made.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = activity?.externalMediaDirs?.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else requireActivity().filesDir
    }

    private fun showDialog() {
        // Shows the single dialog built in onCreate; its onSelect handler closes it after a
        // choice.
        startLiveDialog?.show(requireActivity().supportFragmentManager, ShareContentDialog::class.simpleName)
    }

    private fun hideDialog() {
        // Dismissing while allowing state loss avoids an exception if the fragment's state was
        // already saved.
        startLiveDialog?.dismissAllowingStateLoss()
    }

    fun runFFmpeg(uri: Uri) {
        // For example a 10 second clip becomes about 20 seconds, re-encoded as mpeg4 at about 2097
        // kbps and 60 fps, and -y overwrites dest. The filter maps an audio stream, so a clip
        // without audio makes FFmpeg exit non-zero and the toast appears.
        val dest = createFile()
        // Halves the playback speed of both the video and the audio stream
        val cmd = arrayOf(
            "-y",
            "-i",
            FileUtils.getPath(requireActivity(), uri),
            "-filter_complex",
            "[0:v]setpts=2.0*PTS[v];[0:a]atempo=0.5[a]",
            "-map",
            "[v]",
            "-map",
            "[a]",
            "-b:v",
            "2097k",
            "-r",
            "60",
            "-vcodec",
            "mpeg4",
            dest
        )

        for (command in cmd) Log.e("Command", command)

        // A zero return code opens markup with the converted file; any other code only shows a
        // toast. The progress views are hidden either way.
        FFmpeg.executeAsync(cmd) { _, rc ->
            with(AndroidExtensions) { binding.progressBar.hide() }
            with(AndroidExtensions) { binding.loadingText.hide() }
            val message = String.format("FFmpeg process exited with rc %d.", rc)
            Log.d(TAG, message)
            if (rc != 0) with(AndroidExtensions) { (this@CameraFragment).showToast("Can't convert this video to slow motion right now") } else {
                goToMediaMarkupActivity(Uri.fromFile(File(dest)))
            }
        }
    }

    companion object {
        /**
         * Public so other code can format file names with the same timestamp pattern.
         */
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val TAG = "CameraFragment"
    }
}
