package uk.co.torrevik.onexp.main.stream

import kotlinx.coroutines.delay
import uk.co.torrevik.onexp.app.AndroidExtensions

/**
 * After 3000 milliseconds the preview view is hidden through the AndroidExtensions helpers.
 */
private suspend fun hidePreviewAfterDelay(fragment: LiveStreamFragment) {
    // Hide the preview again three seconds after it was shown.
    delay(3000)
    with(AndroidExtensions) {
        fragment.binding.preview.hide()
    }
}
