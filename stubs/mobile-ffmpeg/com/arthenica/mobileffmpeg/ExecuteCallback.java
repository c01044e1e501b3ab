// Stand-in for mobile-ffmpeg's ExecuteCallback (not served by any registry): receives the id and
// the return code (0 = success) of an asynchronous FFmpeg run.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
