/*
 * Logs each tracking event to Firebase Analytics and to the Facebook app events logger, after
 * writing a debug log line. Both loggers get the event's title as the event name and the same
 * argument bundle.
 */
package uk.co.torrevik.onexp.main.tracking

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class AppTrackerImpl(
    private val firebaseLogger: FirebaseAnalytics,
    private val facebookLogger: AppEventsLogger
) : AppTracker {

    override fun trackEvent(event: TrackingEvent, eventArgs: Map<String, String>) {
        Timber.d("title: ${event.title}, args: $eventArgs")
        // Each map entry becomes a string extra under its own key. An empty map gives an empty
        // bundle, so the event is still logged.
        val args = Bundle().apply {
            for (a in eventArgs) {
                putString(a.key, a.value)
            }
        }

        // Firebase
        firebaseLogger.logEvent(event.title, args)

        // Facebook
        facebookLogger.logEvent(event.title, args)
    }
}
