// Stand-in for WebRTC's org.webrtc.VideoCapturer (not served by any registry; normally bundled by
// QuickBlox): a source of local video frames. No frames are produced here.
package org.webrtc;

/**
 * No methods here; WebRTC's version declares startCapture, stopCapture and dispose.
 */
public interface VideoCapturer {
}
