/*
 * Draws a green arc that sweeps once to a full circle in 500 ms, starting at 90 degrees, which on
 * a canvas points straight down. A ValueAnimator built in the constructor feeds mProgress, and
 * each update calls invalidate. onDraw strokes the arc inside mArcRect, a square that onMeasure
 * centres in the view. An optional listener hears when the sweep reaches 360, and stopAnimation
 * erases the arc and cancels the run.
 */
package com.ralvevex.barbershop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {

    private static final int START_VALUE = 0;
    private static final int END_VALUE = 360;
    private static final int START_ANGLE = 90;
    private static final int ANIMATION_DURATION = 500;
    /**
     * Uses the system density at class load. For example, 2 dp at density 3.0 is 6 px, which makes
     * PADDING 24 px.
     */
    private static final int ARC_WIDTH_PX = dpToPx(2);
    private static final int CIRCLE_COLOR = Color.parseColor("#5CB99E");
    private static final int PADDING = ARC_WIDTH_PX * 4;

    private Paint mCirclePaint;
    private RectF mArcRect = new RectF();
    private ValueAnimator mProgressAnimator;
    private float mProgress = 0;
    private OnAnimationEndListener mOnAnimationEndListener;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        initAnimationCircle();
        initProgressAnimator();
    }

    private void initAnimationCircle() {
        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStrokeWidth(ARC_WIDTH_PX);
        mCirclePaint.setColor(CIRCLE_COLOR);
    }

    private void initProgressAnimator() {
        mProgressAnimator = ValueAnimator.ofInt(START_VALUE, END_VALUE);
        mProgressAnimator.setDuration(ANIMATION_DURATION);
    }

    private static int dpToPx(int dpValue) {
        // Truncates rather than rounds: 2 dp at density 2.625 gives 5.25, stored as 5 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int defaultWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Only the left padding is subtracted: a 200x300 view with 10 px left padding gets a 190
        // px diameter.
        int diameter = Math.min(defaultWidth, defaultHeight) - getPaddingLeft();
        int halfHeight = defaultHeight / 2;
        int halfDiameter = diameter / 2;
        float circleTop = halfHeight - halfDiameter;
        float circleLeft = defaultWidth / 2 - halfDiameter;
        // Continuing that example with PADDING 24, the circle's top is 55 and its left is 5, so
        // the arc rect is (29, 79, 171, 221).
        mArcRect.set(
                (circleLeft + PADDING),
                (circleTop + PADDING),
                (circleLeft + diameter - PADDING),
                (circleTop + diameter - PADDING)
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // useCenter false draws only the arc, not a pie wedge. mProgress is the sweep in degrees,
        // so 0 draws nothing.
        canvas.drawArc(mArcRect, START_ANGLE, mProgress, false, mCirclePaint);
    }

    public void startAnimation() {
        // Old listeners are cleared first, so repeated calls do not stack updates or fire the end
        // callback more than once.
        mProgressAnimator.removeAllUpdateListeners();
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (int) animation.getAnimatedValue();
                // The end is detected when an update delivers 360, not from an animator end event,
                // so a run cancelled earlier never notifies.
                if (mOnAnimationEndListener != null && mProgress == END_VALUE) {
                    mOnAnimationEndListener.onProgressAnimationEnd();
                }
                invalidate();
            }
        });
        mProgressAnimator.start();
    }

    public void stopAnimation() {
        mProgress = 0;
        invalidate();
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        mOnAnimationEndListener = listener;
    }

    public interface OnAnimationEndListener {
        void onProgressAnimationEnd();
    }
}
