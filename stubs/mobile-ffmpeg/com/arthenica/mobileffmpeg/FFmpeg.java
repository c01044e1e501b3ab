// Stand-in for mobile-ffmpeg's FFmpeg (not served by any registry): no FFmpeg binary is present,
// so a run does the simplest real work: it copies the input file ("-i <path>") to the output file
// (the last argument; an existing output needs "-y") without transcoding, then reports return
// code 0 (1 on failure) through the callback on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";
    private static final int RETURN_CODE_SUCCESS = 0;
    private static final int RETURN_CODE_FAILURE = 1;
    private static final AtomicLong nextExecutionId = new AtomicLong(3000);

    private FFmpeg() {
    }

    public static long executeAsync(final String[] arguments, final ExecuteCallback executeCallback) {
        final long executionId = nextExecutionId.getAndIncrement();
        // Unlike mobile-ffmpeg, which runs FFmpeg off the main thread, this copy runs on the main
        // thread, so a large file stalls the UI.
        new Handler(Looper.getMainLooper()).post(() -> {
            int returnCode = run(arguments);
            if (executeCallback != null) executeCallback.apply(executionId, returnCode);
        });
        return executionId;
    }

    private static int run(String[] arguments) {
        if (arguments == null) return RETURN_CODE_FAILURE;
        List<String> args = Arrays.asList(arguments);
        int inputIndex = args.indexOf("-i");
        if (inputIndex < 0 || inputIndex + 1 >= args.size() || args.size() < inputIndex + 3) {
            Log.e(TAG, "No input or output in " + args);
            return RETURN_CODE_FAILURE;
        }
        String input = args.get(inputIndex + 1);
        String output = args.get(args.size() - 1);
        if (input == null || output == null || output.startsWith("-")) return RETURN_CODE_FAILURE;
        File inputFile = new File(stripFileScheme(input));
        File outputFile = new File(stripFileScheme(output));
        if (outputFile.exists() && !args.contains("-y")) {
            Log.e(TAG, "Output " + outputFile + " exists and -y was not given");
            return RETURN_CODE_FAILURE;
        }
        File parent = outputFile.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (InputStream in = new FileInputStream(inputFile); OutputStream out = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return RETURN_CODE_SUCCESS;
        } catch (IOException e) {
            Log.e(TAG, "Copying " + inputFile + " to " + outputFile + " failed", e);
            return RETURN_CODE_FAILURE;
        }
    }

    private static String stripFileScheme(String path) {
        return path.startsWith("file://") ? path.substring("file://".length()) : path;
    }
}
