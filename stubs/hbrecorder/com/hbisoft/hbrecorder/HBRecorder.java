// Stand-in for HBRecorder (not served by any registry): there is no screen-capture service here,
// so startScreenRecording creates the output file (at the output Uri, or <outputPath>/<fileName>.mp4)
// and reports HBRecorderOnStart, and stopScreenRecording reports HBRecorderOnComplete; the file
// stays empty. Callbacks come on the main thread; errors use code 100 (GENERAL_ERROR).
package com.hbisoft.hbrecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class HBRecorder {
    public static final int GENERAL_ERROR = 100;

    private final Context context;
    private final HBRecorderListener listener;
    private boolean customSettings;
    private String audioSource = "MIC";
    private String fileName;
    private String outputPath;
    private Uri outputUri;
    private String filePath;
    private boolean recording;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /**
     * Flag only; no custom settings take effect here.
     */
    public void enableCustomSettings() {
        customSettings = true;
    }

    /**
     * Kept but never read; HBRecorder records audio from this source.
     */
    public void setAudioSource(String source) {
        audioSource = source;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOutputPath(String path) {
        outputPath = path;
        outputUri = null;
    }

    public void setOutputUri(Uri uri) {
        outputUri = uri;
    }

    public boolean isBusyRecording() {
        return recording;
    }

    public String getFilePath() {
        return filePath;
    }

    public void startScreenRecording(Intent data, int resultCode, Activity activity) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            post(() -> listener.HBRecorderOnError(GENERAL_ERROR, "Screen capture permission was not granted"));
            return;
        }
        try {
            createOutput();
        } catch (IOException | RuntimeException e) {
            post(() -> listener.HBRecorderOnError(GENERAL_ERROR, e.getMessage()));
            return;
        }
        recording = true;
        post(listener::HBRecorderOnStart);
    }

    public void stopScreenRecording() {
        if (!recording) return;
        recording = false;
        post(listener::HBRecorderOnComplete);
    }

    private void createOutput() throws IOException {
        String name = (fileName != null ? fileName : String.valueOf(System.currentTimeMillis())) + ".mp4";
        if (outputUri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(outputUri)) {
                if (out == null) throw new IOException("Cannot open " + outputUri);
            }
            filePath = outputUri.toString();
            return;
        }
        File directory = outputPath != null ? new File(outputPath)
                : context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (directory == null) directory = context.getFilesDir();
        if (!directory.exists() && !directory.mkdirs()) throw new IOException("Cannot create " + directory);
        File file = new File(directory, name);
        if (!file.exists() && !file.createNewFile()) throw new IOException("Cannot create " + file);
        filePath = file.getAbsolutePath();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
