// Stand-in for QuickBlox's QBRTCVideoTrack (not served by any registry): the video of one call
// participant; it keeps the renderers attached to it (no frames flow here).
package com.quickblox.videochat.webrtc.view;

import org.webrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.List;

public class QBRTCVideoTrack {
    private final Integer userId;
    private final List<SurfaceViewRenderer> renderers = new ArrayList<>();

    public QBRTCVideoTrack(Integer userId) {
        this.userId = userId;
    }

    public void addRenderer(SurfaceViewRenderer renderer) {
        if (renderer != null && !renderers.contains(renderer)) renderers.add(renderer);
    }

    public void removeRenderer(SurfaceViewRenderer renderer) {
        renderers.remove(renderer);
    }

    /** Detaches every renderer from this track. */
    public void cleanUp() {
        renderers.clear();
    }

    public List<SurfaceViewRenderer> getRenderers() {
        return new ArrayList<>(renderers);
    }

    public Integer getUserId() {
        return userId;
    }
}
