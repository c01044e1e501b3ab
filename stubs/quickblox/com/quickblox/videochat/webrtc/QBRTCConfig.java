// Stand-in for QuickBlox's QBRTCConfig (not served by any registry): only the debug switch.
package com.quickblox.videochat.webrtc;

public class QBRTCConfig {
    private static boolean debugEnabled;

    private QBRTCConfig() {
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
