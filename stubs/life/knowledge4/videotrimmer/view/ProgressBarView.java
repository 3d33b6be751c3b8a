// Stand-in for the K4L video trimmer's ProgressBarView: a bar over the kept range, filled up to
// the playback position.
package life.knowledge4.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBarView extends View {

    private final Paint rangePaint = new Paint();
    private final Paint progressPaint = new Paint();
    private float start;
    private float end = 1f;
    private float position;

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rangePaint.setColor(Color.GRAY);
        progressPaint.setColor(Color.WHITE);
    }

    /** Range and position as fractions of the video. */
    public void update(float start, float end, float position) {
        this.start = start;
        this.end = end;
        this.position = Math.max(start, Math.min(end, position));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        canvas.drawRect(start * width, 0, end * width, getHeight(), rangePaint);
        canvas.drawRect(start * width, 0, position * width, getHeight(), progressPaint);
    }
}
