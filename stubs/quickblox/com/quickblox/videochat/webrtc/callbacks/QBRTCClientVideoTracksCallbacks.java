// Stand-in for QuickBlox's QBRTCClientVideoTracksCallbacks (not served by any registry): told when
// the local and the remote video tracks of a session are ready.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

public interface QBRTCClientVideoTracksCallbacks<T> {
    void onLocalVideoTrackReceive(T session, QBRTCVideoTrack videoTrack);

    void onRemoteVideoTrackReceive(T session, QBRTCVideoTrack videoTrack, Integer userId);
}
