// Stand-in for QuickBlox's QBVideoChatWebRTCSignalingManager (not served by any registry): keeps
// its listeners and tells them about every signalling channel that QBRTCClient opens (outgoing
// calls: createdLocally = true; incoming calls: false).
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBVideoChatSignalingManagerListener;

import java.util.ArrayList;
import java.util.List;

public class QBVideoChatWebRTCSignalingManager {
    private final List<QBVideoChatSignalingManagerListener> listeners = new ArrayList<>();

    QBVideoChatWebRTCSignalingManager() {
    }

    public void addSignalingManagerListener(QBVideoChatSignalingManagerListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSignalingManagerListener(QBVideoChatSignalingManagerListener listener) {
        listeners.remove(listener);
    }

    /** Opens a channel to {@code participant} and tells every listener about it. */
    public QBSignaling createSignaling(Integer participant, boolean createdLocally) {
        QBSignaling signaling = new QBWebRTCSignaling(participant);
        for (QBVideoChatSignalingManagerListener listener : new ArrayList<>(listeners)) {
            listener.signalingCreated(signaling, createdLocally);
        }
        return signaling;
    }
}
