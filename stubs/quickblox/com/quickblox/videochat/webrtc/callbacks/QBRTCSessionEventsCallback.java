// Stand-in for QuickBlox's QBRTCSessionEventsCallback (not served by any registry): the events of
// a call session that QBRTCClient reports.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;

import java.util.Map;

public interface QBRTCSessionEventsCallback {
    void onUserNotAnswer(QBRTCSession session, Integer userId);

    void onCallRejectByUser(QBRTCSession session, Integer userId, Map<String, String> userInfo);

    void onCallAcceptByUser(QBRTCSession session, Integer userId, Map<String, String> userInfo);

    void onReceiveHangUpFromUser(QBRTCSession session, Integer userId, Map<String, String> userInfo);

    void onChangeReconnectionState(QBRTCSession session, Integer userId,
            QBRTCTypes.QBRTCReconnectionState state);

    void onSessionClosed(QBRTCSession session);
}
