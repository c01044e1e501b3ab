// Stand-in for CameraView's view (com.otaliastudios:cameraview): there is no device camera here, so
// the preview is a plain dark area. open() opens the camera once the CAMERA permission is granted
// (the lifecycle owner opens it on resume and closes it on pause), takeVideo(file) creates the
// output file and reports onVideoRecordingStart, and stopVideo() reports onVideoRecordingEnd and
// then onVideoTaken with that file, which stays empty (nothing is captured). Callbacks come on the
// main thread after the current message.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout implements LifecycleEventObserver {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Flash flash = Flash.OFF;
    private boolean opened;
    private boolean front;
    private File recording;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) open();
        else if (event == Lifecycle.Event.ON_PAUSE) close();
        else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            listeners.clear();
        }
    }

    public void open() {
        opened = getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void close() {
        if (recording != null) stopVideo();
        opened = false;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void takeVideo(File file) {
        if (!opened || recording != null) return;
        try {
            if (!file.exists() && !file.createNewFile()) return;
        } catch (IOException e) {
            return;
        }
        recording = file;
        main.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onVideoRecordingStart();
        });
    }

    public void stopVideo() {
        if (recording == null) return;
        VideoResult result = new VideoResult(recording);
        recording = null;
        main.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onVideoRecordingEnd();
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onVideoTaken(result);
        });
    }

    public void toggleFacing() {
        front = !front;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }
}
