// Stand-in for Instacapture's SimpleScreenCapturingListener (not served by any registry): a
// ScreenCaptureListener whose methods do nothing, to override selectively.
package com.tarek360.instacapture.listener;

import android.graphics.Bitmap;

public class SimpleScreenCapturingListener implements ScreenCaptureListener {
    @Override
    public void onCaptureStarted() {
    }

    @Override
    public void onCaptureFailed(Throwable e) {
    }

    @Override
    public void onCaptureComplete(Bitmap bitmap) {
    }
}
