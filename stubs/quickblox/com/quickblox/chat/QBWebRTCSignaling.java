// Stand-in for QuickBlox's QBWebRTCSignaling (not served by any registry): the WebRTC signalling
// channel to one opponent; it carries no messages here.
package com.quickblox.chat;

public class QBWebRTCSignaling implements QBSignaling {
    private final Integer participant;

    public QBWebRTCSignaling(Integer participant) {
        this.participant = participant;
    }

    @Override
    public Integer getParticipant() {
        return participant;
    }
}
