/*
 * Shares one existing media item with an online lesson and tells the user the result. As a suspend
 * function it must be called from a coroutine. A successful response shows a confirmation toast
 * and opens the home screen, and an unsuccessful one shows a failure toast.
 */
package uk.co.torrevik.onexp.main.media.markup

import android.content.Intent
import timber.log.Timber
import uk.co.torrevik.onexp.R
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.api.apimodels.ShareMediaRequest
import uk.co.torrevik.onexp.api.models.Media
import uk.co.torrevik.onexp.app.AndroidExtensions.showToast
import uk.co.torrevik.onexp.app.OneXpApplication
import uk.co.torrevik.onexp.main.MainActivity

suspend fun shareMediaToLesson(
    media: Media,
    onlineLesson: OnlineLesson,
    activity: MediaMarkupActivity,
) {
    try {
        val apiResponse = OneXpApplication.api.shareMedia(ShareMediaRequest(
            mediaItems = listOf(media.id),
            onlineLesson = onlineLesson.id,
        ))
        if (apiResponse.isSuccessful) {
            activity.showToast(R.string.lesson_sent)

            // Navigate back to home screen
            val homeIntent = Intent(activity, MainActivity::class.java)
            activity.startActivity(homeIntent)
        } else {
            activity.showToast(R.string.failed_to_send_lesson)
        }
    } catch (e: Exception) {
        // Exceptions are only logged here, with no toast shown for them.
        Timber.e(e)
    }
}
