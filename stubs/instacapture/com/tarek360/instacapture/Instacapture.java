// Stand-in for Instacapture (not served by any registry): captures the activity's window by
// drawing its decor view into a Bitmap (the ignored views are hidden meanwhile) and reports it
// straight away through the listener.
package com.tarek360.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tarek360.instacapture.listener.ScreenCaptureListener;

public final class Instacapture {
    private Instacapture() {
    }

    public static void capture(Activity activity, ScreenCaptureListener listener, View... ignoredViews) {
        listener.onCaptureStarted();
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            listener.onCaptureFailed(new IllegalStateException("The window has not been laid out yet"));
            return;
        }
        int[] visibilities = new int[ignoredViews == null ? 0 : ignoredViews.length];
        for (int i = 0; i < visibilities.length; i++) {
            if (ignoredViews[i] == null) continue;
            visibilities[i] = ignoredViews[i].getVisibility();
            ignoredViews[i].setVisibility(View.INVISIBLE);
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
        } catch (RuntimeException e) {
            listener.onCaptureFailed(e);
            return;
        } finally {
            for (int i = 0; i < visibilities.length; i++) {
                if (ignoredViews[i] != null) ignoredViews[i].setVisibility(visibilities[i]);
            }
        }
        listener.onCaptureComplete(bitmap);
    }
}
