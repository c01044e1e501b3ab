/*
 * Lets the user pick or capture media through platform pickers, copies each choice into the app's
 * cache directory with a thumbnail, and uploads both files as multipart parts. The picker
 * functions only launch intents. The chosen Uri comes back through the caller's launcher and is
 * then passed to a handleImage, handleVideo or handleDocument variant, which writes fixed-name
 * cache files such as file.jpg, thumbnail.jpg, tmp.mp4, thumbnail.png and file.png. These names
 * are shared across calls, so a later handle call overwrites an earlier result, and the upload
 * functions delete the files they are given once the request finishes; upload a pair before
 * handling the next item. Remote media is downloaded through DownloadManager, with broadcast
 * receivers that wait for completion. Video compression, frame-size measurement and storage
 * permission checks are also here.
 */
package uk.co.torrevik.onexp.main.media.util

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Size
import android.webkit.MimeTypeMap

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.FileAndThumbnail
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Builds a camera-only capture intent through ImagePicker, bound to this fragment, and hands it to
 * the caller's launcher. The captured image arrives in that launcher's result callback, not here.
 */
fun Fragment.addImageWithCamera(activityResultLauncher: ActivityResultLauncher<Intent>) {
    ImagePicker
        .with(this)
        .cameraOnly()
        .createIntent { intent ->
            activityResultLauncher.launch(intent)
        }
}

fun addImageFromGallery(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.type = "image/*"

    val mimeTypes = arrayOf("image/*")
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    activityResultLauncher.launch(intent)
}

fun addMediaFromGallery(activityResultLauncher: ActivityResultLauncher<Intent>, type: Array<String> = arrayOf("image/*", "video/*")) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.type = "image/*"

    val mimeTypes = type
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    activityResultLauncher.launch(intent)
}

fun addAllMediaFromFileExplorer(
    activityResultLauncher: ActivityResultLauncher<Intent>,
    type: Array<String> = arrayOf("image/*", "video/*", "text/*", "application/pdf", "audio/*")
) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_MIME_TYPES, type)
    activityResultLauncher.launch(intent)
}

/**
 * Picks a document file. The intent differs by device manufacturer; in both cases the result
 * arrives through the caller's launcher.
 */
fun addDocument(activityResultLauncher: ActivityResultLauncher<Intent>) {

    // The manufacturer comparison ignores case. On a match, a vendor file-manager pick action is
    // used with a catch-all CONTENT_TYPE and no MIME list. All other devices get
    // ACTION_GET_CONTENT.
    val intent: Intent = if (Build.MANUFACTURER.equals(
            "samsung",
            true
        )
    ) {
        Intent("com.sec.android.app.myfiles.PICK_DATA").apply {
            putExtra("CONTENT_TYPE", "*/*")
            addCategory(Intent.CATEGORY_DEFAULT)
        }

    } else {
        // Accepted kinds on the generic path: the old and new office formats, plain text, PDF, zip
        // and Android package archives.
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .ppt & .pptx
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
            "text/plain",
            "application/pdf",
            "application/zip",
            "application/vnd.android.package-archive",
        )
        val _intent = Intent()
        _intent.apply {
            action = Intent.ACTION_GET_CONTENT
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            addCategory(Intent.CATEGORY_OPENABLE)
            // EXTRA_LOCAL_ONLY asks the picker to offer only content that is already on the
            // device.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        _intent
    }

    activityResultLauncher.launch(intent)
}

/**
 * Decodes the image at full size, re-encodes it as JPEG at quality 100 and writes it to
 * cacheDir/file.jpg, then passes that file on. requireActivity throws when the fragment is
 * detached, before anything is written. Decode and write failures are not caught here and reach
 * the caller.
 */
fun Fragment.markupImage(imageUri: Uri, onFileResult: (File) -> Unit) {
    // ImageDecoder exists from API 28 (P). Older versions fall back to the deprecated MediaStore
    // getter, and both read through the content resolver.
    val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source =
            ImageDecoder.createSource(requireActivity().contentResolver, imageUri)
        ImageDecoder.decodeBitmap(source)
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
    }

    val bytes = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val b: ByteArray = bytes.toByteArray()
    // handleImage uses the same name for its full image, so each of these calls overwrites the
    // other's output.
    val file = File(this.context?.cacheDir, "file.jpg")
    val outputStream = FileOutputStream(file)
    outputStream.write(b)
    outputStream.flush()
    outputStream.close()
    onFileResult(file)
}

/**
 * Forwards to the Context version. When the fragment has no context, nothing happens and neither
 * callback runs.
 */
fun Fragment.handleImage(
    imageUri: Uri,
    onImageResult: (File, File) -> Unit,
    onError: (Exception) -> Unit
) {
    this.context?.handleImage(imageUri, onImageResult, onError)
}

/**
 * Returns the full image and an 800-pixel thumbnail as a FileAndThumbnail, or null when encoding
 * or writing fails. The decode runs before the try, so a Uri that cannot be read or decoded throws
 * to the caller instead of returning null.
 */
fun Context.handleImage(
    imageUri: Uri
): FileAndThumbnail? {
    val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source =
            ImageDecoder.createSource(this.contentResolver, imageUri)
        ImageDecoder.decodeBitmap(source)
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
    }

    return try {
        val outputStream = ByteArrayOutputStream()
        // The full image is written as JPEG at quality 80 to cacheDir/file.jpg, replacing any
        // earlier file of that name.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        val byteArray: ByteArray = outputStream.toByteArray()
        val file = File(this.cacheDir, "file.jpg")
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(byteArray)
        fileOutputStream.flush()
        fileOutputStream.close()


        // The ratio is height over width, so a value above 1 means portrait. Example: 1200 wide by
        // 1600 high gives 1.333.
        val ratio = bitmap.height.toFloat() / bitmap.width

        val bitmapWith: Int
        val bitmapHeight: Int
        // The longer side becomes 800. Portrait example: bitmapHeight = 800 / 1.333 = 600 and
        // bitmapWith = 800. Landscape example, 1600 by 1200 with ratio 0.75: bitmapHeight = 800
        // and bitmapWith = 600.
        if (ratio > 1) {
            bitmapHeight = (800 / ratio).toInt()
            bitmapWith = 800
        } else {
            bitmapHeight = 800
            bitmapWith = (800 * ratio).toInt()
        }

        // createScaledBitmap takes width before height, so bitmapHeight is passed as the width.
        // The portrait example gives 600 wide by 800 high and the landscape one 800 by 600, both
        // keeping the source aspect ratio.
        val thumbnail = Bitmap.createScaledBitmap(bitmap, bitmapHeight, bitmapWith, true)

        val outputStream2 = ByteArrayOutputStream()
        // The thumbnail is stored at JPEG quality 100 as cacheDir/thumbnail.jpg.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2)
        val byteArray2: ByteArray = outputStream2.toByteArray()
        val file2 = File(this.cacheDir, "thumbnail.jpg")
        val fileOutputStream2 = FileOutputStream(file2)
        fileOutputStream2.write(byteArray2)
        fileOutputStream2.flush()
        fileOutputStream2.close()

        FileAndThumbnail(file, file2)
    } catch (e: Exception) {
        // The failure is reported to the tracker; the caller sees only null.
        CrashlyticsTracker.reportException(e)
        null
    }
}

/**
 * Callback form of the same pipeline, with the same cache files, sizes and qualities; results
 * arrive through onImageResult.
 */
fun Context.handleImage(
    imageUri: Uri,
    onImageResult: (File, File) -> Unit,
    onError: (Exception) -> Unit
) {
    // Decoding sits outside the try, so a decode failure throws to the caller instead of reaching
    // onError.
    val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source =
            ImageDecoder.createSource(this.contentResolver, imageUri)
        ImageDecoder.decodeBitmap(source)
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
    }

    try {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        val byteArray: ByteArray = outputStream.toByteArray()
        val file = File(this.cacheDir, "file.jpg")
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(byteArray)
        fileOutputStream.flush()
        fileOutputStream.close()


        val ratio = bitmap.height.toFloat() / bitmap.width

        val bitmapWith: Int
        val bitmapHeight: Int
        if (ratio > 1) {
            bitmapHeight = (800 / ratio).toInt()
            bitmapWith = 800
        } else {
            bitmapHeight = 800
            bitmapWith = (800 * ratio).toInt()
        }

        val thumbnail = Bitmap.createScaledBitmap(bitmap, bitmapHeight, bitmapWith, true)

        val outputStream2 = ByteArrayOutputStream()
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2)
        val byteArray2: ByteArray = outputStream2.toByteArray()
        val file2 = File(this.cacheDir, "thumbnail.jpg")
        val fileOutputStream2 = FileOutputStream(file2)
        fileOutputStream2.write(byteArray2)
        fileOutputStream2.flush()
        fileOutputStream2.close()

        // This call is inside the try, so an exception thrown by onImageResult itself also ends up
        // in onError.
        onImageResult(file, file2)
    } catch (e: Exception) {
        onError(e)
        CrashlyticsTracker.reportException(e)
    }
}

/**
 * Produces the same two files as handleImage, but starts from a bitmap already in memory. With no
 * decode step, every failure goes to onError. Writes file.jpg and thumbnail.jpg, replacing output
 * from other handle calls.
 */
fun Context.handleBitmap(
    bitmap: Bitmap,
    onImageResult: (File, File) -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        val byteArray: ByteArray = outputStream.toByteArray()
        val file = File(this.cacheDir, "file.jpg")
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(byteArray)
        fileOutputStream.flush()
        fileOutputStream.close()


        val ratio = bitmap.height.toFloat() / bitmap.width

        val bitmapWith: Int
        val bitmapHeight: Int
        if (ratio > 1) {
            bitmapHeight = (800 / ratio).toInt()
            bitmapWith = 800
        } else {
            bitmapHeight = 800
            bitmapWith = (800 * ratio).toInt()
        }

        // Same argument order as in handleImage: the longer side of the thumbnail becomes 800 and
        // the aspect ratio is kept.
        val thumbnail = Bitmap.createScaledBitmap(bitmap, bitmapHeight, bitmapWith, true)

        val outputStream2 = ByteArrayOutputStream()
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, outputStream2)
        val byteArray2: ByteArray = outputStream2.toByteArray()
        val file2 = File(this.cacheDir, "thumbnail.jpg")
        val fileOutputStream2 = FileOutputStream(file2)
        fileOutputStream2.write(byteArray2)
        fileOutputStream2.flush()
        fileOutputStream2.close()

        onImageResult(file, file2)
    } catch (e: Exception) {
        onError(e)
        CrashlyticsTracker.reportException(e)
    }
}

/**
 * Forwards to the Context callback version. Without a context, no work is done and no callback
 * runs.
 */
fun Fragment.handleVideo(
    videoUri: Uri,
    onVideoResult: (File, File) -> Unit,
    onError: (Exception) -> Unit
) {
    this.context?.handleVideo(videoUri, onVideoResult, onError)
}

fun Context.getImageCacheUri(bitmap: Bitmap): Uri {
    val file = File(this.cacheDir, "image.jpg")
    file.createNewFile()

    val outputStream1 = FileOutputStream(file)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream1)

    return Uri.fromFile(file)
}

/**
 * Copies the video behind videoUri into cacheDir/tmp.mp4, extracts a thumbnail from that copy into
 * cacheDir/file.jpg, and returns both. Returns null on any failure.
 */
fun Context.handleVideo(
    videoUri: Uri
): FileAndThumbnail? {

    Timber.d("Video selected ${videoUri}")
    var fis: FileInputStream? = null
    var fos: FileOutputStream? = null

    return try {
        val file = File(this.cacheDir, "tmp.mp4")
        val filePath = file.absolutePath

        // A null descriptor returns null at once. The finally block still runs but has no streams
        // to close yet.
        val pfd: ParcelFileDescriptor = this.contentResolver.openFileDescriptor(videoUri, "r")
            ?: return null
        val fd: FileDescriptor = pfd.fileDescriptor
        fis = FileInputStream(fd)
        fos = FileOutputStream(filePath)
        // The copy reads 4 KB chunks. read returns -1 at end of stream, and each write uses the
        // count actually read, so a short final chunk is not padded.
        val data = ByteArray(4096)
        var count: Int

        while (fis.read(data).also { count = it } != -1) {
            fos.write(data, 0, count)
        }

        val fileVideo = File(filePath)
        // FileOutputStream writes straight to the file, so the whole copy is on disk when the
        // thumbnail is taken from its path. MINI_KIND requests the smaller thumbnail size.
        val bmThumbnail: Bitmap? = ThumbnailUtils.createVideoThumbnail(
            filePath,
            MediaStore.Images.Thumbnails.MINI_KIND
        )

        // createVideoThumbnail can return null. Then nothing is compressed, b2 is empty and
        // file.jpg is written as a zero-length file.
        val bytes2 = ByteArrayOutputStream()
        bmThumbnail?.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            bytes2
        )
        val b2: ByteArray = bytes2.toByteArray()
        // The video thumbnail uses file.jpg, the name handleImage uses for a full image, so the
        // two overwrite each other.
        val file2 = File(this.cacheDir, "file.jpg")
        val outputStream2 = FileOutputStream(file2)
        outputStream2.write(b2)
        outputStream2.flush()
        outputStream2.close()
        FileAndThumbnail(
            fileVideo,
            file2
        )

    } catch (e: java.lang.Exception) {
        CrashlyticsTracker.reportException(e)
        null
    } finally {
        try {
            fis?.close()
            fos?.close()
        } catch (e: Exception) {
            // failures while closing the streams are ignored
        }
    }

}

/**
 * Callback form: the same copy and thumbnail steps, with results through onVideoResult. Failures
 * go to onError and are recorded with Crashlytics directly.
 */
fun Context.handleVideo(
    videoUri: Uri,
    onVideoResult: (File, File) -> Unit,
    onError: (Exception) -> Unit
) {
    Timber.d("Video selected ${videoUri}")
    var fis: FileInputStream? = null
    var fos: FileOutputStream? = null

    try {
        val file = File(this.cacheDir, "tmp.mp4")
        val filePath = file.absolutePath

        val pfd: ParcelFileDescriptor = this.contentResolver.openFileDescriptor(videoUri, "r")
            ?: kotlin.run {
                onError(Exception("PFD is null"))
                Firebase.crashlytics.recordException(Exception("PFD is null"))
                return
            }
        val fd: FileDescriptor = pfd.fileDescriptor
        fis = FileInputStream(fd)
        fos = FileOutputStream(filePath)
        val data = ByteArray(4096)
        var count: Int

        while (fis.read(data).also { count = it } != -1) {
            fos.write(data, 0, count)
        }

        val fileVideo = File(filePath)
        val bmThumbnail: Bitmap? = ThumbnailUtils.createVideoThumbnail(
            filePath,
            MediaStore.Images.Thumbnails.MINI_KIND
        )

        val bytes2 = ByteArrayOutputStream()
        bmThumbnail?.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            bytes2
        )
        val b2: ByteArray = bytes2.toByteArray()
        val file2 = File(this.cacheDir, "file.jpg")
        val outputStream2 = FileOutputStream(file2)
        outputStream2.write(b2)
        outputStream2.flush()
        outputStream2.close()
        // Invoked inside the try, so an exception from onVideoResult also reaches onError. pfd is
        // closed only after the callback returns normally.
        onVideoResult(fileVideo, file2)
        pfd.close()
    } catch (e: java.lang.Exception) {
        onError(e)
        Firebase.crashlytics.recordException(e)
    } finally {
        try {
            fis?.close()
            fos?.close()
        } catch (e: Exception) {
            // failures while closing the streams are ignored
        }
    }
}

/**
 * Copies the document behind fileUri into cacheDir/file.<extension> and renders a placeholder
 * document icon as a PNG thumbnail. Both files and the extension go to onDocumentResult.
 */
@Throws(IOException::class)
fun Context.handleDocument(
    fileUri: Uri,
    onDocumentResult: (File, File, String) -> Unit,
    onError: (Exception) -> Unit
) {
    val contentResolver: ContentResolver = this.getContentResolver()
    val mime = MimeTypeMap.getSingleton()
    // The extension comes from the resolver's MIME type, e.g. application/pdf gives pdf. When the
    // type is null or maps to no extension, the let block is skipped and neither callback runs.
    val extension = mime.getExtensionFromMimeType(contentResolver.getType(fileUri))
    extension?.let {
        Timber.d("extension $it")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {


            // openInputStream can return null. The copy is then skipped, but the empty
            // file.<extension> is still created and passed on.
            inputStream = contentResolver.openInputStream(fileUri)
            val file = File(this.cacheDir, "file.$it")
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            if (inputStream != null) {
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }

            // The drawable must resolve and have a positive intrinsic size. The !! throws on null,
            // and createBitmap rejects zero or negative dimensions; either failure lands in
            // onError.
            val drawable: Drawable = ContextCompat.getDrawable(
                this,
                R.drawable.ic_document
            )!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds cover the whole bitmap, so the icon fills it at its intrinsic size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)


            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val thumbnailByteArray: ByteArray = byteArrayOutputStream.toByteArray()
            // The placeholder thumbnail gets its own name, so a ".png" document copy keeps its content.
            val thumbnailFile = File(this.cacheDir, "thumbnail.png")
            val thumbnailOutputStream = FileOutputStream(thumbnailFile)
            thumbnailOutputStream.write(thumbnailByteArray)
            thumbnailOutputStream.flush()
            thumbnailOutputStream.close()

            // This runs before the finally block closes the copy stream. FileOutputStream is
            // unbuffered, so the copied bytes are already in the file.
            onDocumentResult(file, thumbnailFile, it)
        } catch (e: java.lang.Exception) {
            onError(e)
            CrashlyticsTracker.reportException(e)
        } finally {
            // An IOException from closing here leaves the function, as the @Throws annotation
            // declares.
            inputStream?.close()
            outputStream?.close()
        }
    }
}

/**
 * Returns the copied document, placeholder thumbnail and extension as a FileAndThumbnail. Returns
 * null when copying fails or no extension is known.
 */
fun Context.handleDocument(
    fileUri: Uri
): FileAndThumbnail? {
    val contentResolver: ContentResolver = this.getContentResolver()
    val mime = MimeTypeMap.getSingleton()
    val extension = mime.getExtensionFromMimeType(contentResolver.getType(fileUri))
    // let is inline, so the returns inside it leave handleDocument itself. The final return null
    // is reached only when extension is null.
    extension?.let {
        Timber.d("extension $it")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {


            inputStream = contentResolver.openInputStream(fileUri)
            // Uses the same cache names as the callback version. Each call replaces the earlier
            // copy with the same extension, and the shared thumbnail.png.
            val file = File(this.cacheDir, "file.$it")
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            if (inputStream != null) {
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }

            val drawable: Drawable = ContextCompat.getDrawable(
                this,
                R.drawable.ic_document
            )!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)


            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val thumbnailByteArray: ByteArray = byteArrayOutputStream.toByteArray()
            val thumbnailFile = File(this.cacheDir, "thumbnail.png")
            val thumbnailOutputStream = FileOutputStream(thumbnailFile)
            thumbnailOutputStream.write(thumbnailByteArray)
            thumbnailOutputStream.flush()
            thumbnailOutputStream.close()

            // The finally block still closes both streams after this value is chosen.
            return FileAndThumbnail(file, thumbnailFile, it)
        } catch (e: java.lang.Exception) {
            CrashlyticsTracker.reportException(e)
            return null
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    return null
}

/**
 * Fragment form of the callback version. It reads through requireActivity, so it throws when the
 * fragment is detached; otherwise it behaves like the Context version.
 */
fun Fragment.handleDocument(
    fileUri: Uri,
    onDocumentResult: (File, File, String) -> Unit,
    onError: (Exception) -> Unit
) {
    val contentResolver: ContentResolver = this.requireActivity().contentResolver
    val mime = MimeTypeMap.getSingleton()
    val extension = mime.getExtensionFromMimeType(contentResolver.getType(fileUri))
    extension?.let {
        Timber.d("extension $it")
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {


            inputStream = this.requireActivity().contentResolver.openInputStream(fileUri)
            // cacheDir comes from the fragment's context; the thumbnail below does the same.
            val file = File(this.context?.cacheDir, "file.$it")
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            if (inputStream != null) {
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }

            val drawable: Drawable = ContextCompat.getDrawable(
                this.requireContext(),
                R.drawable.ic_document
            )!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)


            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val thumbnailByteArray: ByteArray = byteArrayOutputStream.toByteArray()
            val thumbnailFile = File(this.context?.cacheDir, "thumbnail.png")
            val thumbnailOutputStream = FileOutputStream(thumbnailFile)
            thumbnailOutputStream.write(thumbnailByteArray)
            thumbnailOutputStream.flush()
            thumbnailOutputStream.close()

            onDocumentResult(file, thumbnailFile, it)
        } catch (e: java.lang.Exception) {
            onError(e)
            CrashlyticsTracker.reportException(e)
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

}

/**
 * Renders the microphone icon at its intrinsic size into cacheDir/file.png and passes that file
 * on. A missing drawable, an unusable size or a write failure throws to the caller.
 */
fun Fragment.getAudioThumbnail(
    onAudioResult: (File) -> Unit,
    onError: (Exception) -> Unit
) {

    val drawable: Drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_live_microphone)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)


    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val thumbnailByteArray: ByteArray = byteArrayOutputStream.toByteArray()
    // file.png is shared with the Context version below, so each call replaces the previous
    // thumbnail.
    val thumbnailFile = File(this.context?.cacheDir, "file.png")
    val thumbnailOutputStream = FileOutputStream(thumbnailFile)
    thumbnailOutputStream.write(thumbnailByteArray)
    thumbnailOutputStream.flush()
    thumbnailOutputStream.close()

    onAudioResult(thumbnailFile)
}

/**
 * Same rendering as the Fragment version, but returns the file directly. Failures throw.
 */
fun Context.getAudioThumbnail(
): File {


    val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.ic_live_microphone)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)


    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val thumbnailByteArray: ByteArray = byteArrayOutputStream.toByteArray()
    val thumbnailFile = File(this.cacheDir, "file.png")
    val thumbnailOutputStream = FileOutputStream(thumbnailFile)
    thumbnailOutputStream.write(thumbnailByteArray)
    thumbnailOutputStream.flush()
    thumbnailOutputStream.close()

    return thumbnailFile
}

fun Uri.isRemoteUri() : Boolean {
    return this.toString().contains("http")
}

/**
 * Starts a DownloadManager download of mediaUri and calls onComplete with the Uri of the finished
 * file. onError runs when no download could be started or when the receiver's callback gets an
 * empty result.
 */
fun Activity.downloadMedia(
    mediaUri: Uri,
    onComplete: (Uri) -> Unit,
    onError: () -> Unit
) {
    // The service lookup can yield null. Then no download starts, downloadIds stays empty and
    // onError runs at once.
    val downloadManager: DownloadManager? =
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
    val downloadIds = mutableMapOf<Long, Uri>()

    if (downloadManager != null)
        startMediaDownload(this, downloadManager, mediaUri, downloadIds)

    if (downloadIds.isEmpty()) {
        onError()
    } else {
        // Holds the receiver for the completion lambda. The lambda is built before the receiver
        // exists, so it reads the receiver from here to unregister it; the value is set right
        // after construction.
        val onCompleteReceiver = MutableStateFlow<DownloadedMediaBroadcastReceiver?>(null)

        val receiver = DownloadedMediaBroadcastReceiver(
            downloadIds,
            { downloadedIds ->
                onCompleteReceiver.value?.let { unregisterReceiver(it) }

                if (downloadedIds.isNotEmpty()) {
                    // The id is looked up by mediaUri, with -1 when absent. If
                    // getUriForDownloadedFile returns null, neither onComplete nor onError runs.
                    downloadManager?.getUriForDownloadedFile(downloadedIds[mediaUri] ?: -1L)
                        ?.let {
                            onComplete(it)
                        }
                } else {
                    onError()
                }
            }
        )

        onCompleteReceiver.value = receiver

        // From API 33 (TIRAMISU), a receiver registered at runtime must state whether it is
        // exported; RECEIVER_EXPORTED is passed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }
}

/**
 * Builds and enqueues one request for mediaUri and records the download id in downloadIds, which
 * downloadMedia checks afterwards.
 */
private fun startMediaDownload(
    context: Activity,
    downloadManager: DownloadManager,
    mediaUri: Uri,
    downloadIds: MutableMap<Long, Uri>
) {
    val req = DownloadManager.Request(mediaUri).apply {
        // Both mobile and Wi-Fi networks are allowed.
        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        setTitle("${context.getString(R.string.app_name)} - ${context.getString(R.string.loading_media_title)}")
        setDescription(context.getString(R.string.loading_media_message))

        // Example: a Uri whose last segment is photo.jpg gives the path Pictures/<app
        // name>/photo.jpg.
        val outputDirectory =
            context.getOutputDirectory(filename = mediaUri.lastPathSegment)
        Timber.d("Download manager - destination uri: $outputDirectory")
        // That relative path is resolved under the app's external Pictures files directory.
        setDestinationInExternalFilesDir(context, Environment.DIRECTORY_PICTURES, outputDirectory)
    }


    // enqueue returns the new download id, which becomes the map key with mediaUri as its value.
    downloadManager.enqueue(req).also { downloadIds[it] = mediaUri }
}

/**
 * Builds the relative path Pictures/<app name> from the Pictures constant and the app name. If
 * that path exists, it is deleted with its contents, then recreated. When filename is given it is
 * appended; the returned string is relative.
 */
private fun Activity.getOutputDirectory(filename: String? = null): String {
    val appName = resources.getString(R.string.app_name)
    val mediaDir = File(Environment.DIRECTORY_PICTURES, appName)
    if (mediaDir.exists()) mediaDir.deleteRecursively()
    mediaDir.mkdirs()
    return if (filename != null) File(mediaDir, filename).toString() else mediaDir.toString()
}

/**
 * Sends the media part, the thumbnail part and the kind string through the API in one call. A
 * successful response passes its body to onSuccess. Any other status passes the status code as
 * text, e.g. "500". An exception passes its localized message and is logged and reported.
 */
suspend fun sendMedia(
    part: MultipartBody.Part,
    thumbnailPart: MultipartBody.Part,
    type: String,
    onSuccess: (MediaUploadResponse) -> Unit,
    onError: (String) -> Unit
) {
    try {
        val response = OneXpApplication.api.uploadMedia(
            part,
            thumbnailPart,
            type.toRequestBody("text/plain".toMediaTypeOrNull())
        )
        if (response.isSuccessful) {
            // The !! throws when a successful response has no body; the catch below turns that
            // into onError.
            onSuccess(response.body()!!)

        } else {
            onError(response.code().toString())
        }
    } catch (e: Exception) {
        Timber.e(e)
        onError(e.localizedMessage)
        CrashlyticsTracker.reportException(e)
    }
}

/**
 * Returns the response body without checking isSuccessful, or null when the call throws. A failing
 * status is not reported separately.
 */
suspend fun sendMedia(
    part: MultipartBody.Part,
    thumbnailPart: MultipartBody.Part,
    type: String
): MediaUploadResponse? {
    return try {
        val response = OneXpApplication.api.uploadMedia(
            part,
            thumbnailPart,
            type.toRequestBody("text/plain".toMediaTypeOrNull())
        )
        response.body()

    } catch (e: Exception) {
        Timber.e(e)
        CrashlyticsTracker.reportException(e)
        null
    }
}

/**
 * Wraps the image and its thumbnail as the form fields media and thumbnail, with file names
 * media.jpg and thumbnail.jpg, and sends them with kind image. Both files are deleted after
 * sendMedia returns, whatever the outcome, so the callbacks run while the files still exist.
 */
suspend fun uploadImage(
    file: File,
    thumbnail: File,
    onSuccess: (MediaUploadResponse) -> Unit,
    onError: (String?) -> Unit
) {
    // "image" has no subtype, so toMediaTypeOrNull returns null and the part has no Content-Type
    // of its own. The kind is carried by the separate type part.
    val requestFile = file.asRequestBody("image".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.jpg", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.jpg", requestFile2)

    sendMedia(part, part2, "image", onSuccess, onError)
    if (file.exists()) file.delete()
    if (thumbnail.exists()) thumbnail.delete()
}

/**
 * Same request as above, but returns the body or null. Both files are deleted before the result is
 * returned.
 */
suspend fun uploadImage(
    file: File,
    thumbnail: File
): MediaUploadResponse? {
    val requestFile = file.asRequestBody("image".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.jpg", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.jpg", requestFile2)

    val response = sendMedia(part, part2, "image")
    if (file.exists()) file.delete()
    if (thumbnail.exists()) thumbnail.delete()

    return response
}

/**
 * Video upload: the video as media.mp4 and the thumbnail as thumbnail.jpg, with kind video. Both
 * files are deleted after the send.
 */
suspend fun uploadVideo(
    video: File,
    thumbnail: File,
    onSuccess: (MediaUploadResponse) -> Unit,
    onError: (String?) -> Unit
) {
    val requestFile = video.asRequestBody("video".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.mp4", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.jpg", requestFile2)

    sendMedia(part, part2, "video", onSuccess, onError)
    if (video.exists()) video.delete()
    if (thumbnail.exists()) thumbnail.delete()
}


/**
 * Returning form of the video upload. The files are deleted before the body, or null, is returned.
 */
suspend fun uploadVideo(
    video: File,
    thumbnail: File
): MediaUploadResponse? {
    val requestFile = video.asRequestBody("video".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.mp4", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.jpg", requestFile2)

    val response = sendMedia(part, part2, "video")

    if (video.exists()) video.delete()
    if (thumbnail.exists()) thumbnail.delete()

    return response
}

/**
 * The media part is named media.<extension>, e.g. pdf gives media.pdf. The thumbnail goes as
 * thumbnail.png, matching the PNG placeholder that handleDocument writes.
 */
suspend fun uploadDocument(
    document: File,
    thumbnail: File,
    extension: String,
    onSuccess: (MediaUploadResponse) -> Unit,
    onError: (String?) -> Unit
) {
    val requestFile = document.asRequestBody("file".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.$extension", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.png", requestFile2)

    sendMedia(part, part2, "document", onSuccess, onError)
    if (document.exists()) document.delete()
    if (thumbnail.exists()) thumbnail.delete()
}

/**
 * Returning form of the document upload, with the same part names and the same deletion of both
 * files.
 */
suspend fun uploadDocument(
    document: File,
    thumbnail: File,
    extension: String
): MediaUploadResponse? {
    val requestFile = document.asRequestBody("file".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.$extension", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.png", requestFile2)

    val response = sendMedia(part, part2, "document")
    if (document.exists()) document.delete()
    if (thumbnail.exists()) thumbnail.delete()

    return response
}


/**
 * Audio upload: the recording as media.m4a and a PNG thumbnail such as the microphone placeholder,
 * with kind audio. Both files are deleted afterwards.
 */
suspend fun uploadAudio(
    audio: File,
    thumbnail: File,
    onSuccess: (MediaUploadResponse) -> Unit,
    onError: (String?) -> Unit
) {
    val requestFile = audio.asRequestBody("file".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.m4a", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.png", requestFile2)

    sendMedia(part, part2, "audio", onSuccess, onError)
    if (audio.exists()) audio.delete()
    if (thumbnail.exists()) thumbnail.delete()
}

/**
 * Returning form of the audio upload. The files are deleted before the body, or null, is returned.
 */
suspend fun uploadAudio(
    audio: File,
    thumbnail: File
): MediaUploadResponse? {
    val requestFile = audio.asRequestBody("file".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("media", "media.m4a", requestFile)

    val requestFile2 = thumbnail.asRequestBody("image".toMediaTypeOrNull())
    val part2 = MultipartBody.Part.createFormData("thumbnail", "thumbnail.png", requestFile2)

    val response = sendMedia(part, part2, "audio")
    if (audio.exists()) audio.delete()
    if (thumbnail.exists()) thumbnail.delete()

    return response
}

/**
 * Compresses the video at medium quality and 24 frames per second, with streaming enabled, saving
 * under Movies/onexp. Cancellation calls onError with null and a failure passes the library's
 * message. width and height are not passed on.
 */
fun Activity.compressVideo(
    videoUri: Uri,
    width: Double? = null,
    height: Double? = null,
    onStart: () -> Unit = {},
    onComplete: (String) -> Unit,
    onError: (String?) -> Unit
) {
    val listener = object : CompressionListener {
        override fun onProgress(index: Int, percent: Float) {

        }

        override fun onStart(index: Int) {
            onStart()
        }

        override fun onCancelled(index: Int) {
            onError(null)
        }

        override fun onFailure(index: Int, failureMessage: String) {
            onError(failureMessage)
        }

        // When the reported path lacks .mp4, the file is renamed to add it, e.g. /x/abc becomes
        // /x/abc.mp4. The && skips the rename when the ending is already there. If renaming fails,
        // the original path is reported.
        override fun onSuccess(index: Int, size: Long, path: String?) {

            val fileVideo: File = File(path)
            val fileVideo2 = File(
                fileVideo.absolutePath + ".mp4"
            )
            val renamed = !(path ?: "").endsWith(".mp4") && fileVideo.renameTo(fileVideo2)
            onComplete(if (renamed) fileVideo2.absolutePath else fileVideo.absolutePath)
        }
    }



    VideoCompressor.start(
        context = this.applicationContext,
        uris = arrayListOf(videoUri),
        isStreamable = true,
        saveAt = Environment.DIRECTORY_MOVIES + "/onexp",
        listener = listener,
        configureWith = Configuration(
            quality = VideoQuality.MEDIUM,
            frameRate = 24,
            isMinBitrateCheckEnabled = false,
            null,
            false,
        )
    )

}

/**
 * Downloads url into the app's external Movies files directory as <current millis>.mp4 and calls
 * onComplete with the full path once that download completes.
 */
fun Activity.downloadTemp(
    url: String,
    onComplete: (String) -> Unit,
    onError: () -> Unit,
) {

    val fileName = "${System.currentTimeMillis()}.mp4"
    // getExternalFilesDir returns null when shared storage is unavailable. The !! then throws
    // before any receiver is registered.
    val direct = this.getExternalFilesDir(
        Environment.DIRECTORY_MOVIES
    )!!

    if (!direct.exists()) {
        direct.mkdirs()
    }

    // Starts at -1 and is set from enqueue below. The receiver compares against this captured
    // variable, so completions of other downloads are ignored.
    var downloadId = -1L

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val action = intent.action
            // Reacts only to this download completing, and unregisters the receiver then.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action && id == downloadId) {
                unregisterReceiver(this)
                val tempPath = "${direct.path}/$fileName"
                Timber.d("temp_path: $tempPath")
                onComplete(tempPath)
            }
        }
    }
    // The receiver is registered before the permission check, so it is unregistered again when no
    // download is started.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED,
        )
    } else {
        registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    // When permissions are missing, neither onComplete nor onError runs.
    if (!this.hasWritePermissions()) {
        unregisterReceiver(receiver)
        return
    }

    try {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
        )
            .setTitle("Download")
            .setDescription("Downloading video")
            .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_MOVIES, fileName)

        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = manager.enqueue(request)

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // A failed request removes the receiver and calls onError.
        unregisterReceiver(receiver)
        onError()
    }
}

/**
 * Reads the frame nearest 10,000 microseconds (10 ms) into the video and reports that frame's
 * width and height. When no frame comes back, or anything throws, onSizeMeasured is not called;
 * exceptions are only printed.
 */
fun Context.measureFrameSize(uri: Uri, onSizeMeasured: (Size) -> Unit) {
    try {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(this, uri)
        val file = retriever.getFrameAtTime(10_000, MediaMetadataRetriever.OPTION_CLOSEST)

        file?.let {
            onSizeMeasured(Size(it.width, it.height))
        }
        retriever.release()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.hasWritePermissions(): Boolean {
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // From API 30 (R) this returns true without checking. Below that, both storage permissions
    // must be granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return true
    }

    return hasPermissions(*permissions)
}

/**
 * Returns false at the first permission that is not granted. With no arguments it returns true.
 */
fun Activity.hasPermissions(vararg permissions: String): Boolean {

    permissions.forEach { permission ->
        if ((ActivityCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            return false
        }
    }
    return true
}
