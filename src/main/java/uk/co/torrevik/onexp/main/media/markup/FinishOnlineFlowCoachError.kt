/*
 * Error callback for the online-flow coach step that hides the progress bar, logs the exception to
 * Timber, then shows a send-feedback failure toast.
 */
package uk.co.torrevik.onexp.main.media.markup

import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast

class FinishOnlineFlowCoachError constructor(private val activity: MediaMarkupActivity) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        activity.hideProgressBar()
        Timber.e(it)
        activity.showToast(R.string.failed_to_send_feedback)
    }
}
