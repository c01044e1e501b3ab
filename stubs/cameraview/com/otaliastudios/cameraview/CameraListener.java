// Stand-in for CameraView's CameraListener (com.otaliastudios:cameraview): the video callbacks
// the app overrides, each doing nothing by default.
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

public abstract class CameraListener {
    public void onVideoTaken(@NonNull VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
