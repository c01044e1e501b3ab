/*
 * Starts the upload of a finished video and its thumbnail for the online lesson, off the calling
 * thread, in the activity's coroutine scope.
 */
package uk.co.torrevik.onexp.main.media.markup

import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import uk.co.torrevik.onexp.api.apimodels.OnlineLesson
import uk.co.torrevik.onexp.main.media.util.uploadVideo

class FinishOnlineFlowCoachLauncher constructor(private val activity: MediaMarkupActivity, private val onlineLesson: OnlineLesson) : (File, File) -> Unit {

    override fun invoke(file: File, thumbnail: File) {
        // The lifecycleScope coroutine is cancelled when the activity is destroyed. Success goes
        // to the lesson-aware upload callback and failure goes to CoachUploadErrorCallback.
        activity.lifecycleScope.launch {
            uploadVideo(
                file,
                thumbnail,
                FinishOnlineFlowCoachUploadCallback(
                    activity = activity,
                    onlineLesson = onlineLesson
                ),
                CoachUploadErrorCallback(activity)
            )
        }

    }
}
