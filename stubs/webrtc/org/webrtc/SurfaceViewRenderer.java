// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer (not served by any registry): a plain
// SurfaceView that stores its scaling type and mirroring; no video frames are drawn on it.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private boolean released;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void release() {
        // Only sets a flag; WebRTC's version also frees the renderer's EGL resources.
        released = true;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isReleased() {
        return released;
    }
}
