// Stand-in for dhaval2404's ImagePicker (not served by any registry): the library's own picker
// screen is not here, so createIntent hands back the system intent instead: the camera
// (MediaStore.ACTION_IMAGE_CAPTURE) with cameraOnly(), otherwise the image chooser
// (ACTION_GET_CONTENT, image/*). Errors travel in the result Intent's "extra.error".
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker {

    class Builder internal constructor() {
        private var cameraOnly = false

        fun cameraOnly(): Builder {
            cameraOnly = true
            return this
        }

        fun galleryOnly(): Builder {
            cameraOnly = false
            return this
        }

        /**
         * Without cameraOnly or galleryOnly the library asks camera or gallery; here it is always
         * gallery.
         */
        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = if (cameraOnly) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            }
            onResult(intent)
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder()

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder()

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
