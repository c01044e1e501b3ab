/*
 * Puts a captured bitmap into the markup screen's second frame view and makes the view visible. A
 * null bitmap leaves the view untouched.
 */
package uk.co.torrevik.onexp.main.media.markup

import android.graphics.Bitmap
import uk.co.torrevik.onexp.app.AndroidExtensions.show

class Frame2ScreenshotCallback(private val activity: MediaMarkupActivity) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        with(activity.binding) {
            frame2.setImageBitmap(bitmap)
            frame2.show()
        }
    }
}
