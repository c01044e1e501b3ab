// Stand-in for QuickBlox's QBRTCSession (not served by any registry): one audio or video call.
// There is no media or network: startCall/acceptCall make the video tracks available (video calls)
// and rejectCall/hangUp close the session; every event reaches the listeners registered on
// QBRTCClient (and this session's video-track listeners, also those added after a track was
// reported) on the main thread. The other side of a
// call is played by a test through the @VisibleForTesting simulate* methods.
package com.quickblox.videochat.webrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientVideoTracksCallbacks;
import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class QBRTCSession {

    private enum State { NEW, CALLING, ACTIVE, CLOSED }

    private final QBRTCClient client;
    private final String sessionID = UUID.randomUUID().toString();
    private final Integer callerID;
    private final List<Integer> opponents;
    private final QBRTCTypes.QBConferenceType conferenceType;
    private final boolean incoming;
    private final QBMediaStreamManager mediaStreamManager;
    private final List<QBRTCClientVideoTracksCallbacks<QBRTCSession>> videoTrackListeners = new ArrayList<>();
    /** Users on the other side who have not hung up or rejected yet. */
    private final Set<Integer> otherSide = new LinkedHashSet<>();
    private final Map<Integer, QBRTCVideoTrack> remoteTracks = new HashMap<>();
    private QBRTCVideoTrack localTrack;
    /** Tracks already reported to the listeners: a listener added later gets them too. */
    private boolean localTrackReported;
    private final Set<Integer> remoteTracksReported = new LinkedHashSet<>();
    private Map<String, String> userInfo;
    private State state = State.NEW;

    QBRTCSession(Context context, QBRTCClient client, Integer callerID, List<Integer> opponents,
            QBRTCTypes.QBConferenceType conferenceType, boolean incoming, Map<String, String> userInfo) {
        this.client = client;
        this.callerID = callerID;
        this.opponents = opponents == null ? new ArrayList<>() : new ArrayList<>(opponents);
        this.conferenceType = conferenceType;
        this.incoming = incoming;
        this.userInfo = userInfo == null ? new HashMap<>() : new HashMap<>(userInfo);
        boolean video = conferenceType == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO;
        this.mediaStreamManager = new QBMediaStreamManager(video ? new QBRTCCameraVideoCapturer(context) : null);
        if (incoming) {
            otherSide.add(callerID);
        } else {
            otherSide.addAll(this.opponents);
        }
    }

    public String getSessionID() {
        return sessionID;
    }

    public Integer getCallerID() {
        return callerID;
    }

    public List<Integer> getOpponents() {
        return Collections.unmodifiableList(opponents);
    }

    public QBRTCTypes.QBConferenceType getConferenceType() {
        return conferenceType;
    }

    public Map<String, String> getUserInfo() {
        return userInfo;
    }

    public QBMediaStreamManager getMediaStreamManager() {
        return mediaStreamManager;
    }

    public void addVideoTrackCallbacksListener(final QBRTCClientVideoTracksCallbacks<QBRTCSession> listener) {
        if (listener == null || videoTrackListeners.contains(listener)) return;
        videoTrackListeners.add(listener);
        if (!localTrackReported && remoteTracksReported.isEmpty()) return;
        // The video of a call already going on (e.g. answered before the call screen listens)
        // reaches a listener added later, on the main thread.
        final QBRTCVideoTrack local = localTrackReported ? localTrack : null;
        final List<Integer> remotes = new ArrayList<>(remoteTracksReported);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state == State.CLOSED || !videoTrackListeners.contains(listener)) return;
            if (local != null) listener.onLocalVideoTrackReceive(this, local);
            for (Integer userId : remotes) {
                QBRTCVideoTrack track = remoteTracks.get(userId);
                if (track != null) listener.onRemoteVideoTrackReceive(this, track, userId);
            }
        });
    }

    public void removeVideoTrackCallbacksListener(QBRTCClientVideoTracksCallbacks<QBRTCSession> listener) {
        videoTrackListeners.remove(listener);
    }

    /** Outgoing call: rings the opponents; the local video track becomes available. */
    public void startCall(Map<String, String> userInfo) {
        if (incoming || state != State.NEW) return;
        state = State.CALLING;
        if (userInfo != null) this.userInfo = new HashMap<>(userInfo);
        postLocalVideoTrack();
    }

    /** Incoming call: answers it; the local track and the caller's track become available. */
    public void acceptCall(Map<String, String> userInfo) {
        // The userInfo is ignored here; the SDK sends it to the caller with the answer.
        if (!incoming || state != State.NEW) return;
        state = State.ACTIVE;
        postLocalVideoTrack();
        postRemoteVideoTrack(callerID);
    }

    /** Incoming call: declines it and closes the session. */
    public void rejectCall(Map<String, String> userInfo) {
        // The userInfo is ignored here; the SDK sends it to the caller with the rejection.
        if (!incoming || state != State.NEW) return;
        close();
    }

    /** Leaves the call and closes the session. */
    public void hangUp(Map<String, String> userInfo) {
        // The userInfo is ignored here; the SDK sends it to the other side with the hang-up.
        close();
    }

    /** Test hook: {@code userId} on the other side answers an outgoing call. */
    @VisibleForTesting
    public void simulateAcceptByUser(final Integer userId, final Map<String, String> userInfo) {
        if (incoming || state == State.CLOSED || state == State.NEW) return;
        state = State.ACTIVE;
        client.dispatch(callback -> callback.onCallAcceptByUser(this, userId, userInfo));
        postRemoteVideoTrack(userId);
    }

    /** Test hook: {@code userId} on the other side declines an outgoing call. */
    @VisibleForTesting
    public void simulateRejectByUser(final Integer userId, final Map<String, String> userInfo) {
        if (incoming || state == State.CLOSED || state == State.NEW) return;
        client.dispatch(callback -> callback.onCallRejectByUser(this, userId, userInfo));
        leftCall(userId);
    }

    /** Test hook: {@code userId} on the other side hangs up. */
    @VisibleForTesting
    public void simulateHangUpFromUser(final Integer userId, final Map<String, String> userInfo) {
        if (state == State.CLOSED) return;
        client.dispatch(callback -> callback.onReceiveHangUpFromUser(this, userId, userInfo));
        leftCall(userId);
    }

    private void leftCall(Integer userId) {
        otherSide.remove(userId);
        QBRTCVideoTrack track = remoteTracks.remove(userId);
        remoteTracksReported.remove(userId);
        if (track != null) track.cleanUp();
        if (otherSide.isEmpty()) close();
    }

    private void close() {
        if (state == State.CLOSED) return;
        state = State.CLOSED;
        client.dispatch(callback -> {
            if (callback instanceof QBRTCClientSessionCallbacks) {
                ((QBRTCClientSessionCallbacks) callback).onSessionStartClose(this);
            }
        });
        client.dispatch(callback -> callback.onSessionClosed(this));
        if (localTrack != null) localTrack.cleanUp();
        for (QBRTCVideoTrack track : remoteTracks.values()) track.cleanUp();
        remoteTracks.clear();
        client.sessionClosed(this);
    }

    private boolean isVideoCall() {
        return conferenceType == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO;
    }

    private void postLocalVideoTrack() {
        if (!isVideoCall()) return;
        if (localTrack == null) localTrack = new QBRTCVideoTrack(null);
        final QBRTCVideoTrack track = localTrack;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state == State.CLOSED) return;
            localTrackReported = true;
            for (QBRTCClientVideoTracksCallbacks<QBRTCSession> listener : new ArrayList<>(videoTrackListeners)) {
                listener.onLocalVideoTrackReceive(this, track);
            }
        });
    }

    private void postRemoteVideoTrack(final Integer userId) {
        if (!isVideoCall()) return;
        QBRTCVideoTrack existing = remoteTracks.get(userId);
        final QBRTCVideoTrack track = existing != null ? existing : new QBRTCVideoTrack(userId);
        remoteTracks.put(userId, track);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state == State.CLOSED) return;
            remoteTracksReported.add(userId);
            for (QBRTCClientVideoTracksCallbacks<QBRTCSession> listener : new ArrayList<>(videoTrackListeners)) {
                listener.onRemoteVideoTrackReceive(this, track, userId);
            }
        });
    }

    @Override
    public String toString() {
        return "QBRTCSession{" + sessionID + ", caller=" + callerID + ", opponents=" + opponents
                + ", " + conferenceType + ", " + state + "}";
    }
}
