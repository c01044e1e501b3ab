// Stand-in for WebRTC's org.webrtc.RendererCommon (not served by any registry): only the scaling
// types a renderer can be given.
package org.webrtc;

public class RendererCommon {
    private RendererCommon() {
    }

    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
