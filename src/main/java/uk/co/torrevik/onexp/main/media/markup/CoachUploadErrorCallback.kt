/*
 * Handles a failed coach upload: hides the activity's progress bar, logs the error text, then
 * shows a failure toast.
 */
package uk.co.torrevik.onexp.main.media.markup

import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast

class CoachUploadErrorCallback(private val activity: MediaMarkupActivity) : (String?) -> Unit {
    override fun invoke(error: String?) {
        activity.hideProgressBar()

        Timber.e(error)
        activity.showToast(R.string.failed_to_send_feedback)
    }
}
