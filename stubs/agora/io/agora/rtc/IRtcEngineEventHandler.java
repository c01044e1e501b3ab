// Stand-in for Agora's io.agora.rtc.IRtcEngineEventHandler: the callbacks the app overrides. The plain engine
// stand-in streams nothing, so no other user joins and these are not called.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
}
