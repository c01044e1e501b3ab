/*
 * Models the chat inbox screen as one of four states; an Error built with an exception reports
 * that exception to CrashlyticsTracker when it is constructed.
 */
package uk.co.torrevik.onexp.main.chat

import uk.co.torrevik.onexp.main.tracking.CrashlyticsTracker

sealed interface ChatInboxState  {

    object Loading : ChatInboxState
    object Success : ChatInboxState
    object Default : ChatInboxState
    class Error(val msg: String, exception: java.lang.Exception? = null) :
        ChatInboxState {
        init {
            exception?.let { CrashlyticsTracker.reportException(it) }
        }
    }

}
