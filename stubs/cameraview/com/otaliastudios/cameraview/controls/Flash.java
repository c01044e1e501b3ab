// Stand-in for CameraView's Flash control (com.otaliastudios:cameraview): the two modes the app cycles.
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, TORCH
}
