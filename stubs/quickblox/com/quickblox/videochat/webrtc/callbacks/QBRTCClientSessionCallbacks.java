// Stand-in for QuickBlox's QBRTCClientSessionCallbacks (not served by any registry): the session
// events plus new incoming sessions and session closing.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.QBRTCSession;

public interface QBRTCClientSessionCallbacks extends QBRTCSessionEventsCallback {
    void onReceiveNewSession(QBRTCSession session);

    void onUserNoActions(QBRTCSession session, Integer userId);

    void onSessionStartClose(QBRTCSession session);
}
