/*
 * Implements every QuickBlox WebRTC session callback with a body that only writes a log line, so
 * code can extend this open class and override just the events it cares about.
 */
package uk.co.torrevik.onexp.app

import com.quickblox.videochat.webrtc.QBRTCSession
import com.quickblox.videochat.webrtc.QBRTCTypes
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks
import timber.log.Timber

open class QBRTCClientSessionCallbacksAdapter : QBRTCClientSessionCallbacks {
    /**
     * None of these bodies reads its arguments, so an override loses nothing but the log line.
     */
    override fun onUserNotAnswer(session: QBRTCSession?, userId: Int?) {
        Timber.d("on user not answer")
    }

    override fun onCallRejectByUser(session: QBRTCSession?, userId: Int?, userInfo: Map<String, String>?) {
        Timber.d("on call reject by user")
    }

    override fun onCallAcceptByUser(session: QBRTCSession?, userId: Int?, userInfo: Map<String, String>?) {
        Timber.d("on call accept by user")
    }

    override fun onReceiveHangUpFromUser(session: QBRTCSession?, userId: Int?, userInfo: Map<String, String>?) {
        Timber.d("on receive hang up from user")
    }

    override fun onChangeReconnectionState(
        session: QBRTCSession?,
        userId: Int?,
        state: QBRTCTypes.QBRTCReconnectionState?
    ) {
        // Unlike the other callbacks this prints to standard output instead of Timber; a null
        // state prints as "null" because the safe call yields null in the concatenation.
        println("Reconnection state changed: " + state?.name)
    }

    override fun onSessionClosed(session: QBRTCSession?) {
        Timber.d("on session closed")
    }

    override fun onReceiveNewSession(session: QBRTCSession?) {
        Timber.d("on receive new session")
    }

    override fun onUserNoActions(session: QBRTCSession?, userId: Int?) {
        Timber.d("on user no actions")
    }

    override fun onSessionStartClose(session: QBRTCSession?) {
        Timber.d("on session start close")
    }
}
