/*
 * Takes a screenshot file and its thumbnail and starts their upload in a coroutine tied to the
 * fragment's lifecycle.
 */
package uk.co.torrevik.onexp.main.stream

import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch

internal class ScreenshotUploadHandler(private val fragment: LiveStreamFragment) : Function2<File, File, Unit> {
    override fun invoke(file: File, thumbnail: File) {
        // lifecycleScope cancels the upload if the fragment's lifecycle is destroyed before the
        // upload finishes.
        fragment.lifecycleScope.launch {
            uploadScreenshot(file = file, thumbnail = thumbnail)
        }
    }
}
