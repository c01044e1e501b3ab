/*
 * Once a media upload completes, shares the uploaded item with an online lesson and reports the
 * outcome. The share request runs in a coroutine on the activity's lifecycle scope. Every outcome,
 * whether success, an unsuccessful response or a thrown exception, hides the progress bar and
 * shows a toast. Only success navigates to the home screen.
 */
package uk.co.torrevik.onexp.main.media.markup

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.models.MediaUploadResponse
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.MainActivity

class FinishOnlineFlowCoachUploadCallback(
    private val activity: MediaMarkupActivity,
    private val onlineLesson: OnlineLesson,
) : (MediaUploadResponse) -> Unit {
    override fun invoke(uploadResponse: MediaUploadResponse) {
        activity.lifecycleScope.launch {
            try {
                // The request carries only the single uploaded item's id, together with the lesson
                // id.
                val shareResponse = OneXpApplication.api.shareMedia(ShareMediaRequest(
                    mediaItems = listOf(uploadResponse.id),
                    onlineLesson = onlineLesson.id,
                ))
                // Unsuccessful responses arrive here without an exception, and exceptions thrown
                // by the call go to the catch below.
                if (shareResponse.isSuccessful) {
                    activity.hideProgressBar()
                    activity.showToast(R.string.feedback_sent)

                    // Navigate back to home screen
                    val homeIntent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(homeIntent)
                } else {
                    activity.hideProgressBar()
                    activity.showToast(R.string.failed_to_send_feedback)
                }
            } catch (e: Exception) {
                activity.hideProgressBar()
                Timber.e(e)
                activity.showToast(R.string.failed_to_send_feedback)
            }
        }
    }
}
