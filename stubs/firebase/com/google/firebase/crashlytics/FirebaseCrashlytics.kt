// Stand-in for Firebase Crashlytics (an outside service, not rebuilt): keeps the recorded
// exceptions in memory instead of sending them.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * Starts off here; Crashlytics collects by default.
     */
    var isCrashlyticsCollectionEnabled = false
    val recordedExceptions = mutableListOf<Throwable>()

    fun recordException(throwable: Throwable) {
        if (isCrashlyticsCollectionEnabled) recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
