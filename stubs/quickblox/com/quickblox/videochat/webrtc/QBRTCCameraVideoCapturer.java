// Stand-in for QuickBlox's QBRTCCameraVideoCapturer (not served by any registry): remembers which
// camera is in use; switchCamera flips it and reports the new side on the main thread.
package com.quickblox.videochat.webrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.CameraVideoCapturer;

public class QBRTCCameraVideoCapturer implements CameraVideoCapturer {
    private boolean frontCamera = true;

    /**
     * The context is unused and no camera is opened, unlike the SDK.
     */
    public QBRTCCameraVideoCapturer(Context context) {
    }

    @Override
    public void switchCamera(final CameraSwitchHandler switchEventsHandler) {
        frontCamera = !frontCamera;
        final boolean front = frontCamera;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(front);
        });
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
