/*
 * Loads the first video into player1, choosing a path by whether the uri string contains http. A
 * remote uri needs write permission. Without it, only a permission request is made and nothing
 * loads. With it, the file is downloaded to a temp copy that Video1UriReady loads, and a failure
 * goes to Video1ErrorHandler. A local uri is loaded directly after a short delay.
 */
package uk.co.torrevik.onexp.main.media.markup

import android.Manifest
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.media3.common.MediaItem
import kotlinx.coroutines.delay
import timber.log.Timber
import uk.co.torrevik.onexp.main.media.util.downloadTemp
import uk.co.torrevik.onexp.main.media.util.hasWritePermissions

class Video1Setup constructor(private val uri: String, private val activity: MediaMarkupActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        // The check matches http anywhere in the string, so a uri starting with https also takes
        // the download path.
        if (uri.contains("http")) {
            if (!activity.hasWritePermissions()) {
                // The result comes back through the activity's permission callback under request
                // code 23566. This method does not start the download itself afterwards.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    23566
                )
            } else {
                activity.downloadTemp(
                    uri,
                    Video1UriReady(
                        activity = activity
                    ),
                    Video1ErrorHandler(
                        activity
                    )
                )
            }
        } else {

            // Short pause before loading a local video
            delay(1000)

            // These steps repeat Video1UriReady for the local path, but here a failure to measure
            // the frame is caught.
            activity.video1Uri = uri
            val item = MediaItem.fromUri(uri)
            activity.player1?.setMediaItem(item)
            activity.player1?.playWhenReady = true
            activity.player1?.prepare()

            // If measuring fails, the error is logged and the progress bar hidden. The player
            // keeps the media item it was given.
            try {
                activity.measureFirstFrameSize(Uri.parse(uri))
            } catch (e: Exception) {
                Timber.e(e)
                activity.hideProgressBar()
            }
        }
    }
}
