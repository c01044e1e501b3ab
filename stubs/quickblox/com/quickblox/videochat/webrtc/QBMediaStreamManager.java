// Stand-in for QuickBlox's QBMediaStreamManager (not served by any registry): the local audio and
// video switches of a call session and its camera capturer (video calls only).
package com.quickblox.videochat.webrtc;

import org.webrtc.VideoCapturer;

public class QBMediaStreamManager {
    private final VideoCapturer videoCapturer;
    private boolean audioEnabled = true;
    private boolean videoEnabled;

    QBMediaStreamManager(VideoCapturer videoCapturer) {
        this.videoCapturer = videoCapturer;
        this.videoEnabled = videoCapturer != null;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public VideoCapturer getVideoCapturer() {
        return videoCapturer;
    }
}
