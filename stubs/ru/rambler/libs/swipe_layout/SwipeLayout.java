// Stand-in for the rambler SwipeLayout: a row whose top child slides sideways to uncover the
// children laid out at its start or end (android:layout_gravity="start" / "end"); the child with
// no side gravity is the sliding surface.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private static final long SETTLE_DURATION_MS = 150;

    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View surface = surface();
        if (surface != null) {
            bringChildToFront(surface);
        }
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            reset();
        }
    }

    /** Whether the surface may move right, uncovering the views at the left edge. */
    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
        if (!enabled) {
            reset();
        }
    }

    /** Whether the surface may move left, uncovering the views at the right edge. */
    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
        if (!enabled) {
            reset();
        }
    }

    /** Puts the surface back in place at once, covering both sides. */
    public void reset() {
        View surface = surface();
        if (surface != null) {
            surface.animate().cancel();
            surface.setTranslationX(0f);
        }
        dragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || surface() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = surface();
        if (!swipeEnabled || surface == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    surface.setTranslationX(clamp(downOffset + ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(surface);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTracking(MotionEvent ev) {
        View surface = surface();
        downX = ev.getX();
        downY = ev.getY();
        surface.animate().cancel();
        downOffset = surface.getTranslationX();
        dragging = false;
    }

    /** Opens fully towards the side shown more than half, or closes. */
    private void settle(View surface) {
        float offset = surface.getTranslationX();
        float target = 0f;
        if (offset > 0 && offset > startWidth() / 2f) {
            target = startWidth();
        } else if (offset < 0 && -offset > endWidth() / 2f) {
            target = -endWidth();
        }
        surface.animate().translationX(target).setDuration(SETTLE_DURATION_MS).start();
    }

    private float clamp(float offset) {
        return Math.max(-endWidth(), Math.min(startWidth(), offset));
    }

    /** Room uncovered on the left edge when the surface moves right. */
    private int startWidth() {
        return rightSwipeEnabled ? sideWidth(Gravity.LEFT) : 0;
    }

    /** Room uncovered on the right edge when the surface moves left. */
    private int endWidth() {
        return leftSwipeEnabled ? sideWidth(Gravity.RIGHT) : 0;
    }

    private int sideWidth(int absoluteSide) {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && side(child) == absoluteSide) {
                width = Math.max(width, child.getWidth());
            }
        }
        return width;
    }

    /**
     * Takes the side from FrameLayout's android:layout_gravity, whereas children of the library's
     * SwipeLayout name theirs with its own gravity attribute of left, right or center.
     */
    private int side(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (params.gravity == -1) {
            return 0;
        }
        int absolute = Gravity.getAbsoluteGravity(params.gravity, getLayoutDirection());
        int horizontal = absolute & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT ? horizontal : 0;
    }

    private View surface() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) == 0) {
                return child;
            }
        }
        return null;
    }
}
