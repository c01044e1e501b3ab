/*
 * Shared single slot for the current video-call session, cleared to null by deleteSession.
 */
package uk.co.torrevik.onexp.app

import com.quickblox.videochat.webrtc.QBRTCSession

object WebRtcSessionManager {
    var currentSession: QBRTCSession? = null

    fun deleteSession() {
        currentSession = null
    }
}
