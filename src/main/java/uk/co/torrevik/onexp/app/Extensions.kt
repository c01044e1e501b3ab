/*
 * View helpers: text colour from a colour resource, and a suspending Coil image load that drives
 * an optional progress bar.
 */
package uk.co.torrevik.onexp.app

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import uk.co.torrevik.onexp.app.AndroidExtensions.invisible
import uk.co.torrevik.onexp.app.AndroidExtensions.show
import uk.co.torrevik.onexp.main.getColorCompat

/**
 * Resolves the colour resource through getColorCompat before applying it.
 */
fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(context.getColorCompat(color))

suspend fun ImageView.loadImage(url: String,
                                progressBar: ProgressBar?) {
    val request = ImageRequest.Builder(context)
            .data(url)
            .listener(object: ImageRequest.Listener {
                override fun onCancel(request: ImageRequest) = Unit
                // Load failures are reported as a short toast showing the throwable's message.
                override fun onError(request: ImageRequest, result: ErrorResult) = Toast.makeText(context, result.throwable.message, Toast.LENGTH_SHORT).show()
                override fun onStart(request: ImageRequest) {
                    // progressBar may be null; its show and hide calls are then skipped through
                    // the safe calls.
                    progressBar?.show()
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    progressBar?.invisible()
                }

            })
            .build()
    // execute suspends until the request completes; the drawable may be null, which clears the
    // image.
    val result = context.imageLoader.execute(request).drawable
    setImageDrawable(result)
}
