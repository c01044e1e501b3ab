package uk.co.torrevik.onexp.main.media.markup

import android.content.ContentValues
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.CoachClientGroup
import uk.co.torrevik.onexp.api.apimodels.CoachingPractice
import uk.co.torrevik.onexp.api.apimodels.UserRead
import uk.co.torrevik.onexp.api.apimodels.UserType
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.core.widgets.CommonDialog
import uk.co.torrevik.onexp.main.media.AddExistingMediaBottomSheetDialog
import uk.co.torrevik.onexp.main.media.ClientSharedMediaDialog
import uk.co.torrevik.onexp.main.media.MediaAlertDialog
import uk.co.torrevik.onexp.main.media.OnExitMediaClickListener
import uk.co.torrevik.onexp.main.media.OnMediaClickListener
import uk.co.torrevik.onexp.main.media.util.downloadMedia
import uk.co.torrevik.onexp.main.media.util.handleImage
import uk.co.torrevik.onexp.main.media.util.handleVideo
import uk.co.torrevik.onexp.main.media.util.isRemoteUri
import uk.co.torrevik.onexp.main.media.util.measureFrameSize
import uk.co.torrevik.onexp.main.media.util.uploadImage
import uk.co.torrevik.onexp.main.sharing.DialogInteraction
import uk.co.torrevik.onexp.main.sharing.ShareContentDialog
import uk.co.torrevik.onexp.main.sharing.ShareContentDialogUserType
import uk.co.torrevik.onexp.main.sharing.ShareContentToAlbumDialog

/**
 * Shared base for the media markup screens. Subclasses supply the layout and progress-bar hooks
 * and receive the second video through setSecondVideoURI. This class supplies the save, share and
 * pick-media dialogs. Of the abstract setup hooks, only setup is called here, from onCreate; the
 * others are left for subclasses to call.
 */
abstract class BaseMediaActivity: AppCompatActivity() {

    /**
     * Activity-scoped view model, created lazily on first access by viewModels(). The save, share
     * and upload work started from the dialogs below is delegated to it.
     */
    val viewModel: MediaMarkupViewModel by viewModels()

    abstract fun setup()

    abstract fun setupClickEvents()

    abstract fun startObservers()

    abstract fun handleIntent()

    /**
     * setup runs after super.onCreate, so subclasses can rely on the activity being fully
     * initialised inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup()
    }

    protected fun log(message: String) {
        Timber.tag("MediaMarkup").d(message)
    }

    /**
     * The media currently being shared. It is written by saveToSpecificFile and
     * saveToOtherUserFile just before their dialogs open, and read later by handleShareMedia when
     * a recipient is picked.
     */
    private var sharingUri: Uri? = null
    /**
     * These dialogs stay null until their setup method runs. Every show and hide below uses a safe
     * call, so calling one before setup does nothing.
     */
    private var shareMediaDialog: ShareContentDialog? = null
    private var selectUserDialog: ShareContentDialog? = null
    private var clientSharedMediaDialog: ClientSharedMediaDialog? = null

    /**
     * Placeholder frame sizes, used until measureFirstFrameSize or measureSecondFrameSize replaces
     * them asynchronously.
     */
    var frame1size = Size(100, 150)
    var frame2size = Size(100, 150)

    companion object {
        const val TAG = "MediaMarkupActivity"

        const val SCREEN_RECORDING_REQUEST = 5087
        const val STORAGE_REQUEST_FOR_MEDIA_DOWNLOAD = 23566
        const val STORAGE_REQUEST_FOR_VIDEO_TRIMMING = 8035

        const val VIDEO_1_URI = "uri_1"
        const val VIDEO_2_URI = "uri_2"
    }


    /**
     * Only picks a free path in the public Movies folder; no file is created. Numbering starts
     * after the bare name: if oneXpVideo.mp4 and oneXpVideo1.mp4 exist, the loop tries
     * oneXpVideo2.mp4 and returns that path.
     */
    fun createFile(): String {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        var file = File(dir, "oneXpVideo.mp4")
        var i = 0
        while (file.exists()) {
            file = File(dir, "oneXpVideo${++i}.mp4")
        }
        log("startTrim: dest: " + file.absolutePath)
        return file.absolutePath
    }

    /**
     * The message resource comes from the view model, so the text follows whatever kind of upload
     * it reports.
     */
    fun showUploadingMediaDialog() {
        CommonDialog(
            context = this,
            iconRes = R.drawable.ic_save_yellow,
            titleRes = R.string.media_uploading_title,
            messageRes = viewModel.uploadingDialogMessageResId
        ).showDialog()
    }

    /**
     * The OK button has an empty listener, so it only dismisses the dialog.
     */
    fun showErrorDialog(message: String?) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.error))
        dialog.setMessage(message)
        dialog.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ -> }
        dialog.show()
    }

    /**
     * The mode follows the stored user type: CLIENT gets the client layout, and every other type
     * gets the coach layout. isVideo is captured when the callback is built, so the dialog has to
     * be set up again if the kind of media changes.
     */
    fun setupShareMediaDialog(isVideo: Boolean) {
        val mode = if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT)
            ShareContentDialogUserType.Client
        else
            ShareContentDialogUserType.Coach

        shareMediaDialog = ShareContentDialog.newInstance(mode)
        // Each of the three recipient kinds is forwarded as the matching named argument, leaving
        // the other two null. Any other interaction is ignored.
        shareMediaDialog?.onSelect = { interaction, coach, client, group ->
            when (interaction) {
                DialogInteraction.CLIENT -> handleShareMedia(client = client, isVideo = isVideo)
                DialogInteraction.GROUP -> handleShareMedia(group = group, isVideo = isVideo)
                DialogInteraction.COACH -> handleShareMedia(coach = coach, isVideo = isVideo)
                else -> {}
            }
        }
    }

    /**
     * First converts sharingUri into an uploadable file plus thumbnail via handleVideo or
     * handleImage. It then passes all three recipient slots to viewModel.shareMedia, where exactly
     * one is set when called from the share dialog. The last argument tells the view model whether
     * the media is video.
     */
    private fun handleShareMedia(
        coach: CoachingPractice? = null,
        client: UserRead? = null,
        group: CoachClientGroup? = null,
        isVideo: Boolean = false
    ) {
        // With a null sharingUri neither branch converts anything, but the dialog is still
        // dismissed below.
        if (isVideo) {
            sharingUri?.let { uri ->
                handleVideo(
                    uri,
                    { file, thumbnail -> viewModel.shareMedia(file, thumbnail, client, coach, group, true) },
                    { error ->
                        Timber.e(error)
                        showErrorDialog(error.localizedMessage)
                    }
                )
            }
        } else {
            sharingUri?.let { uri ->
                handleImage(
                    uri,
                    { image, thumb -> viewModel.shareMedia(image, thumb, client, coach, group, false) },
                    { error ->
                        Timber.e(error)
                        showErrorDialog(error.localizedMessage)
                    }
                )
            }
        }
        // The share dialog is dismissed as soon as the conversion call returns, without waiting
        // for its success or error callback.
        hideShareContentDialog()
    }

    /**
     * The second argument puts the dialog into a single-user picking mode. Only onClientSelected
     * is wired here, so the coach and group choices are not handled.
     */
    fun setupSelectUserDialog() {
        val mode = if (OneXpApplication.sharedPrefs.userType == UserType.CLIENT)
            ShareContentDialogUserType.Client
        else
            ShareContentDialogUserType.Coach

        selectUserDialog = ShareContentDialog.newInstance(mode, true)
        selectUserDialog?.onClientSelected =
            { dialogInteraction, _, client, _ ->
                when (dialogInteraction) {
                    // The order matters: the media dialog for the chosen client is built and shown
                    // first, and only then is the user picker dismissed. client!! assumes a CLIENT
                    // interaction always carries a client.
                    DialogInteraction.CLIENT -> {
                        setupClientSharedMediaDialog(client!!.id)
                        showClientSharedMediaDialog()
                        hideUsersDialog()
                    }
                    else -> {}
                }
            }
    }

    private fun hideUsersDialog() {
        selectUserDialog?.dismissAllowingStateLoss()
    }

    /**
     * Picking an item shows the progress bar and hands the item's file string to the subclass.
     * Hiding the progress bar again is left to the subclass.
     */
    private fun setupClientSharedMediaDialog(clientId: Int) {
        clientSharedMediaDialog = ClientSharedMediaDialog.newInstance(clientId)
        clientSharedMediaDialog?.setOnSelect { mediaItem ->
            showProgressBar()
            setSecondVideoURI(mediaItem.file)
            hideClientSharedMediaDialog()
        }
    }

    /**
     * Called with the file string of a media item picked from either the client-shared dialog or
     * the existing-media sheet.
     */
    abstract fun setSecondVideoURI(uri: String)

    /**
     * dismissAllowingStateLoss lets the dialog close even after the activity has saved its state,
     * where a plain dismiss would throw.
     */
    private fun hideShareContentDialog() {
        shareMediaDialog?.dismissAllowingStateLoss()
    }

    private fun showClientSharedMediaDialog() {
        clientSharedMediaDialog?.show(
            this.supportFragmentManager,
            ClientSharedMediaDialog::class.simpleName
        )
    }

    private fun hideClientSharedMediaDialog() {
        clientSharedMediaDialog?.dismissAllowingStateLoss()
    }

    fun showUsersDialog() {
        selectUserDialog?.show(
            this.supportFragmentManager,
            ShareContentDialog::class.simpleName
        )
    }

    /**
     * Pressing the dialog's button finishes the activity.
     */
    fun showUploadInProgressDialog() {
        CommonDialog(
            context = this,
            iconRes = R.drawable.ic_save_yellow,
            titleRes = R.string.upload_library_in_progress_title,
            messageRes = R.string.upload_library_in_progress_message,
            onButtonPressed = { finish() }
        ).showDialog()
    }

    /**
     * Not cancelable, and its button does nothing, so the activity stays open underneath.
     */
    fun showUploadInProgressDialogForPost() {
        CommonDialog(
            context = this,
            iconRes = R.drawable.ic_save_yellow,
            titleRes = R.string.upload_library_in_progress_title,
            messageRes = R.string.please_wait,
            onButtonPressed = {},
            isCancelable = false
        ).showDialog()
    }

    /**
     * The sheet is limited to videos. A picked item whose file is null sets nothing, but the sheet
     * is still dismissed. Delete events are ignored.
     */
    fun showUploadedMediaBottomSheet() {
        val bottomSheet = AddExistingMediaBottomSheetDialog()
        bottomSheet.videosOnly = true
        bottomSheet.listener = object : OnMediaClickListener {
            override fun onClick(mediaItem: Media, selectedIndex: Int) {
                showProgressBar()

                mediaItem.file?.let { url ->
                    setSecondVideoURI(url)
                }
                bottomSheet.dismiss()
            }

            override fun onDelete(media: Media, position: Int) {}

        }
        bottomSheet.show(supportFragmentManager, "existingMedia")
    }

    /**
     * A null uri is stored as the sharing uri but opens no dialog.
     */
    private fun saveToSpecificFile(uri: Uri?) {
        sharingUri = uri
        sharingUri?.let {
            ShareContentToAlbumDialog.newInstance(it)
                .show(this.supportFragmentManager, ShareContentToAlbumDialog::class.simpleName)
        }
    }

    /**
     * Opens the recipient dialog, but only if setupShareMediaDialog has run beforehand.
     */
    fun saveToOtherUserFile(uri: Uri?) {
        sharingUri = uri
        shareMediaDialog?.show(
            this.supportFragmentManager,
            ShareContentDialog::class.simpleName
        )
    }

    /**
     * Writes the bitmap as a PNG named with a millisecond timestamp into DCIM/onexp and returns
     * its uri. Returns null when the MediaStore insert fails.
     */
    fun saveImageToGallery(bitmap: Bitmap): Uri? {
        var fos: OutputStream? = null
        var photoUri: Uri? = null
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HHmmssSSS", Locale.ENGLISH)
        val fileName = "screenshot-${simpleDateFormat.format(Date())}.png"
        // From Android Q on, the image is inserted through MediaStore with a relative path, with
        // no direct file access. Older versions write straight into the public DCIM directory.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            this.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.DATE_TAKEN, Date().time)
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        "DCIM/onexp/"
                    )
                }
                photoUri =
                    resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If the insert returned null there is no stream, so nothing is written and the
                // method returns null.
                fos = photoUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/onexp/"
            val dir = File(imagesDir)
            // mkdir creates only the final onexp folder; DCIM itself must already exist.
            if (!dir.exists()) dir.mkdir()
            val file = File(imagesDir, fileName)
            fos = FileOutputStream(file)
            photoUri = Uri.fromFile(file)
        }
        fos?.let {
            // The quality of 100 has no effect on PNG output, since PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        fos?.flush()
        fos?.close()
        return photoUri
    }

    /**
     * Uses an app-named folder inside the first external media directory. It falls back to
     * internal filesDir when no such directory exists or the folder could not be created.
     */
    fun getOutputDirectory(): File {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }

    fun showExitDialog(firstUri: String?, secondUri: String?) {
        val dialog = MediaAlertDialog(
            onExitMediaClickListener = object : OnExitMediaClickListener {
                override fun onExitClick(optionType: Int) {
                    // 2 saves the first video to the library, 1 discards both videos and leaves
                    when (optionType) {
                        2 -> {
                            firstUri?.let { uri -> saveVideoToLibrary(Uri.parse(uri)) }
                        }
                        1 -> {
                            // Both strings are treated as plain file paths here, unlike option 2,
                            // which parses the first one as a uri.
                            firstUri?.let { path -> File(path).delete() }
                            secondUri?.let { path -> File(path).delete() }
                            // Temporary movies are cleared from the app-specific Movies directory
                            // before the activity finishes. Option 2 leaves the activity open.
                            viewModel.clearTempMovies(File(getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString()))
                            finish()
                        }
                    }
                }
            }
        )
        dialog.show(this.supportFragmentManager, "exit_alert")
    }

    /**
     * Item indexes follow the array order: 0 saves to the library, 1 shares to a user, 2 shares to
     * other apps, and 3 (Cancel) falls through to else.
     */
    fun handleShareImage(
        imageUri: Uri
    ) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.share))
        dialog.setItems(
            arrayOf(getString(R.string.save_to_library),
                getString(viewModel.shareToUserOptionResId),
                getString(R.string.share_to_other),
                getString(R.string.cancel))
        ) { _: DialogInterface?, i: Int ->
            when (i) {
                0 -> {
                    saveImageToLibrary(imageUri)
                }
                1 -> {
                    saveToOtherUserFile(imageUri)
                }
                2 -> {
                    // Sharing to other apps is only allowed for remote uris. A local image gets a
                    // toast, and return@setItems leaves just this click handler.
                    if (!imageUri.isRemoteUri()) {
                        with(AndroidExtensions) {
                            this@BaseMediaActivity.showToast(R.string.cannot_share_media_please_upload_first)
                        }
                        return@setItems
                    }
                    ShareCompat.IntentBuilder(this)
                        .setStream(imageUri)
                        .setType("image/*")
                        .setChooserTitle(getString(R.string.share))
                        .startChooser()
                }
                else -> {}
            }
        }
        dialog.show()
    }

    /**
     * Converts the image, then uploads it in lifecycleScope, so the upload is cancelled if the
     * activity is destroyed. Success hides the progress bar and finishes the activity. A failure
     * in either step only hides it and logs the error.
     */
    private fun saveImageToLibrary(imageUri: Uri) {
        Toast.makeText(this, "Processing Image...", Toast.LENGTH_SHORT).show()
        showProgressBar()
        handleImage(
            imageUri,
            { image, thumb ->
                Toast.makeText(this, "Uploading Image...", Toast.LENGTH_LONG).show()
                lifecycleScope.launch {
                    uploadImage(
                        image,
                        thumb,
                        {
                            hideProgressBar()
                            finish()
                        },
                        {
                            hideProgressBar()
                            Timber.e(it)
                        })
                }
            },
            {
                hideProgressBar()
                Timber.e(it)
            }
        )
    }

    /**
     * Resolves the string to a uri first; if that fails, nothing is shown. Remote media is
     * downloaded before the share options open, so the share dialog always works on a local copy.
     */
    fun handleShareVideo(
        videoUri: String?
    ) {
        val fileUri = getUriForFile(videoUri)
        if (fileUri != null) {
            if (fileUri.isRemoteUri()) {
                // The loading dialog is not cancelable. It is dismissed in both the completion and
                // the error callback.
                val progressDialog = CommonDialog(
                    context = this,
                    titleRes = R.string.loading_media_title,
                    iconRes = R.drawable.ic_save_yellow,
                    messageRes = R.string.loading_media_message,
                    isCancelable = false
                )
                progressDialog.showDialog()

                downloadMedia(
                    fileUri,
                    onComplete = { uri ->
                        log("Downloaded file stored at $uri")
                        progressDialog.dismiss()
                        showShareVideoDialog(uri)
                    },
                    onError = {
                        log("Download file failed for $fileUri")
                        progressDialog.dismiss()
                        showErrorDialog(getString(R.string.intercom_something_went_wrong_try_again))
                    }
                )
            } else {
                showShareVideoDialog(fileUri)
            }
        }
    }

    private fun getUriForFile(uriStr: String?): Uri? {
        Timber.d("pre encoded uri $uriStr")
        val uri = uriStr?.let { Uri.parse(it) }
        var file: File? = null
        return when {
            uriStr == null || uri == null -> null
            uri.isRemoteUri() -> uri
            uriStr.startsWith("file") -> uri
            uriStr.startsWith("content") -> {
                // Copies the content into a cache file so it can be addressed by a file uri
                val stream = try {
                    // If the content cannot be opened, the error is logged, stream stays null, no
                    // file is made and the result is null.
                    contentResolver.openInputStream(uri)
                } catch (ex: Exception) {
                    Timber.e(ex)
                    null
                }
                stream?.let { fileStream ->
                    try {
                        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
                        // A random UUID name keeps repeated copies from overwriting each other,
                        // and the extension is derived from the content's MIME type.
                        file = File(cacheDir, "${UUID.randomUUID()}.$extension")
                        FileOutputStream(file!!).use { output ->
                            val buffer = ByteArray(4 * 1024)
                            // Copies in 4 KiB chunks until read returns -1 at end of stream.
                            while (true) {
                                val byteCount = fileStream.read(buffer)
                                if (byteCount == -1) break
                                output.write(buffer, 0, byteCount)
                            }
                            output.flush()
                        }

                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                    // The copy's errors are caught above, so this close always runs.
                    fileStream.close()
                }
                file?.let { Uri.fromFile(it) }
            }
            else -> Uri.fromFile(File(uriStr))
        }.also {
            // Logs the resolved result, including null.
            log("Uri is: $it")
        }
    }

    /**
     * The click indexes follow the array order, not the order of the when branches: 0 library, 1
     * specific file, 2 another user, 3 other apps, 4 make a post, 5 cancel.
     */
    private fun showShareVideoDialog(
        fileUri: Uri
    ) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.share))
        dialog.setItems(
            arrayOf(
                getString(R.string.save_to_library),
                getString(R.string.save_to_specific_file),
                getString(viewModel.shareToUserOptionResId),
                getString(R.string.share_to_other),
                getString(R.string.make_a_post),
                getString(R.string.cancel)
            )
        ) { _: DialogInterface?, i: Int ->
            when (i) {
                5 -> {}

                4 -> {
                    saveVideoToMakePost(fileUri)
                }

                3 -> {
                    // The video is always local here (remote ones are downloaded first); a file
                    // uri is handed to other apps through the app's FileProvider.
                    val shareUri = if (fileUri.scheme == "file") FileProvider.getUriForFile(this, "uk.co.torrevik.onexp.provider", File(fileUri.path!!)) else fileUri
                    ShareCompat.IntentBuilder(this)
                        .setStream(shareUri)
                        .setType("video/*")
                        .setChooserTitle(getString(R.string.share))
                        .startChooser()
                }

                2 -> {
                    saveToOtherUserFile(fileUri)
                }

                1 -> {
                    saveToSpecificFile(fileUri)
                }

                0 -> {
                    Timber.d("Saving video to library $fileUri")
                    saveVideoToLibrary(fileUri)
                }

                else -> {}
            }
        }
        dialog.show()
    }

    /**
     * Converts the video into a file and thumbnail, then hands both to the view model's post flow.
     * The progress bar is hidden on both success and failure; a failure is only logged.
     */
    private fun saveVideoToMakePost(fileUri: Uri) {
        showProgressBar()
        handleVideo(
            fileUri,
            { file, thumb ->
                hideProgressBar()
                viewModel.saveToMakePost(file, thumb)
            },
            {
                hideProgressBar()
                Timber.e(it)
            }
        )
    }

    /**
     * Public so the exit dialog can reuse it. On success the converted file and thumbnail go to
     * viewModel.saveToLibrary. On failure the progress bar is hidden and the error is logged, with
     * no message to the user.
     */
    fun saveVideoToLibrary(fileUri: Uri) {
        showProgressBar()
        Timber.d("Try handle video $fileUri")
        handleVideo(
            fileUri,
            { file, thumb ->
                Timber.d("Handle video success ${file.path}, ${thumb.path}")
                hideProgressBar()
                viewModel.saveToLibrary(file, thumb)
            },
            {
                hideProgressBar()
                Timber.e(it)
            }
        )
    }

    fun measureFirstFrameSize(uri: Uri) {
        // Measured inside lifecycleScope, so frame1size keeps its previous value until the
        // callback runs, and stays that way if the activity is destroyed first.
        lifecycleScope.launch {
            this@BaseMediaActivity.measureFrameSize(uri) { frame1size = it }
        }
    }

    fun measureSecondFrameSize(uri: Uri) {
        // Same as for the first frame, but the result is written to frame2size.
        lifecycleScope.launch {
            this@BaseMediaActivity.measureFrameSize(uri) { frame2size = it }
        }
    }

    /**
     * Subclasses implement the progress indicator. Every conversion path above shows it before
     * starting and hides it in its callbacks.
     */
    abstract fun hideProgressBar()

    abstract fun showProgressBar()


}
