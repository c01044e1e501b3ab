/*
 * Error callback for the second video's download that hides the progress bar and shows a generic
 * try-again error dialog.
 */
package uk.co.torrevik.onexp.main.media.markup

import uk.co.torrevik.onexp.R

class Video2ErrorHandler constructor(private val activity: MediaMarkupActivity) : () -> Unit {
    override fun invoke() {
        activity.hideProgressBar()
        activity.showErrorDialog(activity.getString(R.string.intercom_something_went_wrong_try_again))
    }
}
