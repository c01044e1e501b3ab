// Stand-in for Firebase Analytics (an outside service, not rebuilt): keeps the logged events in
// memory instead of sending them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    object Event {
        const val LOGIN = "login"
        const val SIGN_UP = "sign_up"
    }

    object Param {
        const val METHOD = "method"
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        /**
         * The context is ignored here.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
