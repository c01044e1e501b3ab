// Stand-in for QuickBlox's QBVideoChatSignalingManagerListener (not served by any registry): told
// about each new call-signalling channel.
package com.quickblox.chat.listeners;

import com.quickblox.chat.QBSignaling;

public interface QBVideoChatSignalingManagerListener {
    void signalingCreated(QBSignaling signaling, boolean createdLocally);
}
