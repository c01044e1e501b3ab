// Stand-in for SwipeRevealLayout (not served by any registry): a FrameLayout whose last child (the
// main view) covers the first (the secondary view, e.g. a delete button). Dragging left reveals
// the secondary view by sliding the main view aside, dragging right closes it, unless drag is
// locked.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    interface OpenListener {
        void onOpened(SwipeRevealLayout layout);
    }

    private boolean lockDrag;
    private boolean opened;
    private float downX;
    private float downY;
    private boolean dragging;
    private OpenListener openListener;
    private final int touchSlop;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * animation is ignored: the main view jumps, where the library slides it.
     */
    public void open(boolean animation) {
        View main = mainView();
        View secondary = secondaryView();
        if (main == null || secondary == null) return;
        opened = true;
        main.setTranslationX(-secondary.getWidth());
        if (openListener != null) openListener.onOpened(this);
    }

    public void close(boolean animation) {
        opened = false;
        View main = mainView();
        if (main != null) main.setTranslationX(0f);
    }

    void setOpenListener(OpenListener listener) {
        openListener = listener;
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // The main view moves only on release; the library drags it with the finger.
                    if (event.getX() < downX) open(true); else close(true);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
