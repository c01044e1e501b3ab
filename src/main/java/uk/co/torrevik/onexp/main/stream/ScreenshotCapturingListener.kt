/*
 * Adapts a screen-capture listener so that the bitmap from a finished capture reaches a plain
 * Kotlin callback.
 */
package uk.co.torrevik.onexp.main.stream

import android.graphics.Bitmap
import com.tarek360.instacapture.listener.SimpleScreenCapturingListener

internal class ScreenshotCapturingListener(private val onScreenshotTaken: Function1<Bitmap, Unit>) : SimpleScreenCapturingListener() {
    override fun onCaptureComplete(bitmap: Bitmap) {
        // The base class handles the bitmap first, then the callback gets it.
        super.onCaptureComplete(bitmap)
        onScreenshotTaken(bitmap)
    }
}
