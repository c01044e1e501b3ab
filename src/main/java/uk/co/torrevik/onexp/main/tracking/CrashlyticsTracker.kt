/*
 * Records non-null exceptions in Firebase Crashlytics, but skips cancellation exceptions so that
 * cancelled work is not reported as a failure.
 */
package uk.co.torrevik.onexp.main.tracking

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.CancellationException

object CrashlyticsTracker {

    fun reportException(e: Exception?) {
        if (e != null && e !is CancellationException) {
            Firebase.crashlytics.recordException(e)
        }
    }
}
