/*
 * Uploads a file with its thumbnail from a coroutine in the activity's lifecycle scope, passing
 * empty lambdas for both callback arguments. The upload is cancelled if the activity is destroyed
 * first.
 */
package uk.co.torrevik.onexp.main.media.markup

import java.io.File
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import uk.co.torrevik.onexp.main.media.util.uploadImage

class ScreenshotUploadLauncher(private val activity: MediaMarkupActivity) : (File, File) -> Unit {
    override fun invoke(file: File, thumbnail: File) {
        activity.lifecycleScope.launch {
            uploadImage(file, thumbnail, {}, {})
        }
    }
}
