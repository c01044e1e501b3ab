package uk.co.torrevik.onexp.main.stream

import android.graphics.Bitmap
import kotlinx.coroutines.delay

/**
 * Waits 100 milliseconds before capturing, then passes the bitmap to the callback.
 */
private suspend fun screenshotAfterDelay(fragment: LiveStreamFragment, onScreenshotTaken: (Bitmap) -> Unit) {
    // Short pause before the screenshot is taken.
    delay(100)
    fragment.screenshot(onScreenshotTaken)
}
