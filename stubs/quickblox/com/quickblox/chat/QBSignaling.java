// Stand-in for QuickBlox's QBSignaling (not served by any registry): the call-signalling channel
// to one opponent.
package com.quickblox.chat;

public interface QBSignaling {
    Integer getParticipant();
}
