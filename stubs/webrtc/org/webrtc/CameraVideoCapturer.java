// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer (not served by any registry): a camera
// video source that can switch between front and back camera.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {

    void switchCamera(CameraSwitchHandler switchEventsHandler);

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
