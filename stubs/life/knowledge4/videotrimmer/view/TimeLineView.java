// Stand-in for the K4L video trimmer's TimeLineView: a strip of frames taken evenly from the
// video; frames the platform cannot decode leave their slot empty.
package life.knowledge4.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

public class TimeLineView extends View {

    private final Rect slot = new Rect();
    private Uri videoUri;
    private Bitmap[] frames = new Bitmap[0];

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(Uri uri) {
        videoUri = uri;
        frames = new Bitmap[0];
        loadFrames();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadFrames();
    }

    private void loadFrames() {
        if (videoUri == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        int count = Math.max(1, (getWidth() + getHeight() - 1) / getHeight());
        Bitmap[] loaded = new Bitmap[count];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), videoUri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
            for (int i = 0; i < count; i++) {
                loaded[i] = retriever.getFrameAtTime(durationUs * i / count,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
        } catch (RuntimeException e) {
            // Undecodable video: the strip stays empty.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to free.
            }
        }
        frames = loaded;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = getHeight();
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] != null) {
                slot.set(i * size, 0, (i + 1) * size, size);
                canvas.drawBitmap(frames[i], null, slot, null);
            }
        }
    }
}
