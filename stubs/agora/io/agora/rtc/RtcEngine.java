// Stand-in for Agora's io.agora.rtc.RtcEngine (a native live-stream engine, which only a device loads): a plain engine
// that keeps the channel it joined and its mute and camera settings, and sends or receives no audio or video.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine instance;
    private String channel;
    private boolean audioMuted, videoMuted, frontCamera = true;

    private RtcEngine() {}

    /**
     * Ignores appId and handler: unlike Agora's engine, this stub never calls the handler back,
     * not even after joining a channel.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine();
        return instance;
    }

    public static synchronized void destroy() { instance = null; }

    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    public int setChannelProfile(int profile) { return 0; }
    public int setClientRole(int role) { return 0; }
    public int enableVideo() { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { return 0; }
    public int setRemoteSubscribeFallbackOption(int option) { return 0; }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        channel = channelName;
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) { audioMuted = muted; return 0; }
    public int muteLocalVideoStream(boolean muted) { videoMuted = muted; return 0; }
    public int switchCamera() { frontCamera = !frontCamera; return 0; }
}
