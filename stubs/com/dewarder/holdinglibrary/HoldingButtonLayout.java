// Stand-in for the holdinglibrary HoldingButtonLayout: pressing its holding view (the descendant
// tagged android:tag="holding_view") expands a round button under the finger; sliding towards the
// start edge past CANCEL_OFFSET of the width marks the hold cancelled; lifting collapses it.
package com.dewarder.holdinglibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HoldingButtonLayout extends FrameLayout {

    private static final String HOLDING_VIEW_TAG = "holding_view";
    private static final float CANCEL_OFFSET = 0.4f;
    private static final float BUTTON_SCALE = 2f;

    private final List<HoldingButtonLayoutListener> listeners = new ArrayList<>();
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect holdingRect = new Rect();
    private HoldingButtonTouchListener touchListener;
    private boolean buttonEnabled = true;
    private boolean expanded;
    private boolean cancelled;
    private float downX;
    private float offset;

    public HoldingButtonLayout(Context context) {
        this(context, null);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldingButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buttonPaint.setColor(Color.DKGRAY);
    }

    public void addListener(HoldingButtonLayoutListener listener) {
        listeners.add(listener);
    }

    public void setTouchListener(HoldingButtonTouchListener listener) {
        touchListener = listener;
    }

    public void setButtonEnabled(boolean enabled) {
        buttonEnabled = enabled;
    }

    public void setColor(int color) {
        buttonPaint.setColor(color);
        invalidate();
    }

    /** Ends a hold in progress as cancelled. */
    public void cancel() {
        if (expanded) {
            collapse(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && buttonEnabled && touchesHoldingView(ev)) {
            if (touchListener == null || touchListener.onHoldingViewTouched()) {
                downX = ev.getX();
                expand();
                return true;
            }
        }
        return expanded;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!expanded) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float moved = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                        ? ev.getX() - downX : downX - ev.getX();
                offset = getWidth() == 0 ? 0f : Math.max(0f, Math.min(1f, moved / getWidth()));
                cancelled = offset >= CANCEL_OFFSET;
                invalidate();
                for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
                    listener.onOffsetChanged(offset, cancelled);
                }
                return true;
            case MotionEvent.ACTION_UP:
                collapse(cancelled);
                return true;
            case MotionEvent.ACTION_CANCEL:
                collapse(true);
                return true;
            default:
                return true;
        }
    }

    private void expand() {
        offset = 0f;
        cancelled = false;
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onBeforeExpand();
        }
        expanded = true;
        invalidate();
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onExpand();
        }
    }

    private void collapse(boolean isCancel) {
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onBeforeCollapse();
        }
        expanded = false;
        offset = 0f;
        cancelled = false;
        invalidate();
        for (HoldingButtonLayoutListener listener : new ArrayList<>(listeners)) {
            listener.onCollapse(isCancel);
        }
    }

    private View holdingView() {
        return findViewWithTag(HOLDING_VIEW_TAG);
    }

    private boolean touchesHoldingView(MotionEvent ev) {
        View view = holdingView();
        if (view == null || !view.isShown()) {
            return false;
        }
        view.getDrawingRect(holdingRect);
        offsetDescendantRectToMyCoords(view, holdingRect);
        return holdingRect.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View view = holdingView();
        if (expanded && view != null) {
            view.getDrawingRect(holdingRect);
            offsetDescendantRectToMyCoords(view, holdingRect);
            float shift = offset * getWidth() * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1 : -1);
            float radius = BUTTON_SCALE * Math.max(holdingRect.width(), holdingRect.height()) / 2f;
            canvas.drawCircle(holdingRect.exactCenterX() + shift, holdingRect.exactCenterY(), radius, buttonPaint);
        }
    }
}
