// Stand-in for the Intercom messenger SDK (an outside service, not rebuilt here): it keeps the
// identified user and whether the messenger or help centre was asked for, and talks to no server.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    var registration: Registration? = null
        private set
    var lastDisplayed: String? = null
        private set

    fun loginIdentifiedUser(registration: Registration) {
        this.registration = registration
    }

    fun logout() {
        registration = null
    }

    fun displayMessenger() {
        lastDisplayed = "messenger"
    }

    fun displayHelpCenter() {
        lastDisplayed = "help_center"
    }

    companion object {
        private var instance: Intercom? = null

        /**
         * Keys are ignored; Intercom uses them to reach its workspace.
         */
        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            instance = Intercom()
        }

        @JvmStatic
        fun client(): Intercom = instance ?: error("Intercom.initialize was not called")
    }
}
