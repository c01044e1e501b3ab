// Stand-in for QuickBlox's QBRTCClient (not served by any registry): keeps the session listeners
// and the signalling channels; createNewSessionWithOpponents returns a local QBRTCSession whose
// events are delivered to the listeners on the main thread. Incoming calls only come from a test,
// through the @VisibleForTesting simulateIncomingCall.
package com.quickblox.videochat.webrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBSignaling;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.callbacks.QBRTCClientSessionCallbacks;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionEventsCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class QBRTCClient {
    private static QBRTCClient instance;

    private final Context context;
    private final List<QBRTCSessionEventsCallback> sessionCallbacks = new ArrayList<>();
    private final List<QBSignaling> signalings = new ArrayList<>();
    private final List<QBRTCSession> sessions = new ArrayList<>();
    private boolean processingCalls;

    private QBRTCClient(Context context) {
        this.context = context;
    }

    /** Test hook: drops the client and its listeners, as a new app process would. */
    @androidx.annotation.VisibleForTesting
    public static synchronized void resetForTests() {
        instance = null;
    }

    public static synchronized QBRTCClient getInstance(Context context) {
        if (instance == null) {
            instance = new QBRTCClient(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public void addSignaling(QBSignaling signaling) {
        if (signaling != null && !signalings.contains(signaling)) signalings.add(signaling);
    }

    /** From now on incoming sessions are reported through onReceiveNewSession. */
    public void prepareToProcessCalls() {
        processingCalls = true;
    }

    public void addSessionCallbacksListener(QBRTCSessionEventsCallback callback) {
        if (callback != null && !sessionCallbacks.contains(callback)) sessionCallbacks.add(callback);
    }

    public void removeSessionsCallbacksListener(QBRTCSessionEventsCallback callback) {
        sessionCallbacks.remove(callback);
    }

    public QBRTCSession createNewSessionWithOpponents(List<Integer> opponents,
            QBRTCTypes.QBConferenceType conferenceType) {
        QBRTCSession session = new QBRTCSession(context, this, currentUserId(), opponents,
                conferenceType, false, null);
        sessions.add(session);
        if (opponents != null) {
            for (Integer opponent : opponents) {
                QBChatService.getInstance().getVideoChatWebRTCSignalingManager().createSignaling(opponent, true);
            }
        }
        return session;
    }

    /**
     * Test hook: user {@code callerId} calls this user. The caller's signalling channel is opened
     * first (createdLocally = false); the new session reaches onReceiveNewSession once
     * prepareToProcessCalls has been called.
     */
    @VisibleForTesting
    public QBRTCSession simulateIncomingCall(Integer callerId, QBRTCTypes.QBConferenceType conferenceType,
            Map<String, String> userInfo) {
        QBChatService.getInstance().getVideoChatWebRTCSignalingManager().createSignaling(callerId, false);
        Integer me = currentUserId();
        final QBRTCSession session = new QBRTCSession(context, this, callerId,
                Collections.singletonList(me), conferenceType, true, userInfo);
        sessions.add(session);
        if (processingCalls) {
            dispatch(callback -> {
                if (callback instanceof QBRTCClientSessionCallbacks) {
                    ((QBRTCClientSessionCallbacks) callback).onReceiveNewSession(session);
                }
            });
        }
        return session;
    }

    interface SessionEvent {
        void deliver(QBRTCSessionEventsCallback callback);
    }

    /** Delivers an event to every registered listener, on the main thread. */
    void dispatch(final SessionEvent event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (QBRTCSessionEventsCallback callback : new ArrayList<>(sessionCallbacks)) {
                event.deliver(callback);
            }
        });
    }

    void sessionClosed(QBRTCSession session) {
        sessions.remove(session);
    }

    private static Integer currentUserId() {
        QBUser user = QBChatService.getInstance().getUser();
        return user != null && user.getId() != null ? user.getId() : 0;
    }
}
