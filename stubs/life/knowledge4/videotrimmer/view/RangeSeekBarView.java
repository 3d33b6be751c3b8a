// Stand-in for the K4L video trimmer's RangeSeekBarView: two thumbs marking the start and end of
// the range to keep, as fractions of the video.
package life.knowledge4.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBarView extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(float start, float end);
    }

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float thumbWidth;
    private float start;
    private float end = 1f;
    private float maxSpan = 1f;
    private int draggedThumb = -1;
    private OnRangeChangedListener listener;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbWidth = 12 * getResources().getDisplayMetrics().density;
        thumbPaint.setColor(Color.WHITE);
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The widest range allowed, as a fraction of the video. */
    public void setMaxSpan(float maxSpan) {
        this.maxSpan = Math.max(0f, Math.min(1f, maxSpan));
    }

    public void setRange(float start, float end) {
        this.start = clamp(start);
        this.end = Math.max(this.start, clamp(end));
        invalidate();
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - 2 * thumbWidth);
    }

    private float xOf(float fraction) {
        return thumbWidth + fraction * trackWidth();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float fraction = clamp((event.getX() - thumbWidth) / trackWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedThumb = Math.abs(event.getX() - xOf(start)) <= Math.abs(event.getX() - xOf(end)) ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb == 0) {
                    start = Math.min(fraction, end);
                    if (end - start > maxSpan) {
                        end = start + maxSpan;
                    }
                } else if (draggedThumb == 1) {
                    end = Math.max(fraction, start);
                    if (end - start > maxSpan) {
                        start = end - maxSpan;
                    }
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(start, end);
                }
                return true;
            default:
                draggedThumb = -1;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = xOf(start);
        float right = xOf(end);
        canvas.drawRect(0, 0, left - thumbWidth, getHeight(), shadePaint);
        canvas.drawRect(right + thumbWidth, 0, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), thumbPaint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), thumbPaint);
    }
}
