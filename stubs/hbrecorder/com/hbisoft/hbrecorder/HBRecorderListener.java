// Stand-in for HBRecorder's HBRecorderListener (not served by any registry): start, completion and
// errors of a screen recording.
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnStart();

    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);
}
