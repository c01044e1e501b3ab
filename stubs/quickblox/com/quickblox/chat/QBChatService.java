// Stand-in for QuickBlox's QBChatService (not served by any registry): chat login succeeds locally
// for a user with an id and a password and marks the service logged in; there is no XMPP
// connection, so connection listeners are kept but never called.
package com.quickblox.chat;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.LocalPerformer;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class QBChatService {
    private static final QBChatService INSTANCE = new QBChatService();

    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private QBVideoChatWebRTCSignalingManager signalingManager =
            new QBVideoChatWebRTCSignalingManager();
    private volatile boolean loggedIn;
    private volatile QBUser user;

    private QBChatService() {
    }

    public static QBChatService getInstance() {
        return INSTANCE;
    }

    /** Test hook: forgets the chat login and its listeners, as a new app process would. */
    @androidx.annotation.VisibleForTesting
    public synchronized void resetForTests() {
        loggedIn = false;
        user = null;
        connectionListeners.clear();
        signalingManager = new QBVideoChatWebRTCSignalingManager();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public QBUser getUser() {
        return user;
    }

    public void login(final QBUser user, QBEntityCallback<Void> callback) {
        new LocalPerformer<>(new LocalPerformer.Action<Void>() {
            @Override
            public Void run() throws QBResponseException {
                if (user == null || user.getId() == null || user.getPassword() == null) {
                    throw new QBResponseException("Chat login needs the user's id and password");
                }
                QBChatService.this.user = user;
                loggedIn = true;
                return null;
            }
        }).performAsync(callback);
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public QBVideoChatWebRTCSignalingManager getVideoChatWebRTCSignalingManager() {
        return signalingManager;
    }
}
