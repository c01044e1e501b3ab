// Stand-in for QuickBlox's QBRTCTypes (not served by any registry): the call types and the
// reconnection states.
package com.quickblox.videochat.webrtc;

public class QBRTCTypes {
    private QBRTCTypes() {
    }

    public enum QBConferenceType {
        QB_CONFERENCE_TYPE_VIDEO(1),
        QB_CONFERENCE_TYPE_AUDIO(2);

        private final int value;

        QBConferenceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum QBRTCReconnectionState {
        QB_RTC_RECONNECTION_STATE_RECONNECTING,
        QB_RTC_RECONNECTION_STATE_RECONNECTED,
        QB_RTC_RECONNECTION_STATE_FAILED
    }
}
