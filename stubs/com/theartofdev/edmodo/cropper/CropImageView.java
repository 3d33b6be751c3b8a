// Stand-in for the edmodo Android-Image-Cropper CropImageView: shows an image with a crop window
// that is moved by dragging inside it and resized by dragging a corner, and cuts that window out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

/**
 * Cuts a plain rectangle from the decoded image, while the library's view can also rotate, flip,
 * keep an aspect ratio or crop an oval.
 */
public class CropImageView extends View {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {

        private final Uri originalUri;
        private final Bitmap bitmap;

        CropResult(Uri originalUri, Bitmap bitmap) {
            this.originalUri = originalUri;
            this.bitmap = bitmap;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        /** The cut-out image, or null when no image could be loaded. */
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private static final float MIN_WINDOW_PX = 48f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    /** The crop window in bitmap pixels. */
    private final RectF window = new RectF();
    private final float touchRadius;
    private OnCropImageCompleteListener listener;
    private Uri imageUri;
    private Bitmap bitmap;
    private int dragCorner = -1;
    private boolean dragMove;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Loads the image; it is shown on a later pass of the main looper. */
    public void setImageUriAsync(final Uri uri) {
        // Decodes on the calling thread, where the library loads in the background; only showing
        // the bitmap waits for the main looper, and a failed load just leaves no image.
        imageUri = uri;
        Bitmap loaded = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            loaded = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            loaded = null;
        }
        final Bitmap result = loaded;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (uri != imageUri) {
                    return;
                }
                bitmap = result;
                if (bitmap != null) {
                    window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                }
                updateMatrix();
                invalidate();
            }
        });
    }

    /** Cuts the crop window out of the image and hands it to the listener on the main looper. */
    public void getCroppedImageAsync() {
        // Crops on the calling thread, where the library crops in the background; only the
        // listener call waits for the main looper.
        Bitmap cropped = null;
        if (bitmap != null) {
            Rect rect = new Rect();
            window.round(rect);
            rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top,
                    Math.max(1, rect.width()), Math.max(1, rect.height()));
        }
        final CropResult result = new CropResult(imageUri, cropped);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCropImageComplete(CropImageView.this, result);
                }
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        imageMatrix.mapRect(imageRect, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    private RectF windowOnScreen() {
        RectF onScreen = new RectF();
        imageMatrix.mapRect(onScreen, window);
        return onScreen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, null);
        RectF w = windowOnScreen();
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, w.top, dimPaint);
        canvas.drawRect(imageRect.left, w.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, w.top, w.left, w.bottom, dimPaint);
        canvas.drawRect(w.right, w.top, imageRect.right, w.bottom, dimPaint);
        canvas.drawRect(w, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Only a corner or the inside of the window can be grabbed here; the library's window can
        // also be resized by dragging an edge.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF w = windowOnScreen();
                float[][] corners = {{w.left, w.top}, {w.right, w.top}, {w.right, w.bottom}, {w.left, w.bottom}};
                dragCorner = -1;
                for (int i = 0; i < corners.length; i++) {
                    if (Math.hypot(event.getX() - corners[i][0], event.getY() - corners[i][1]) <= touchRadius) {
                        dragCorner = i;
                    }
                }
                dragMove = dragCorner < 0 && w.contains(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(dragCorner >= 0 || dragMove);
                return dragCorner >= 0 || dragMove;
            case MotionEvent.ACTION_MOVE:
                float scale = imageRect.width() / bitmap.getWidth();
                float dx = (event.getX() - lastX) / scale;
                float dy = (event.getY() - lastY) / scale;
                lastX = event.getX();
                lastY = event.getY();
                if (dragMove) {
                    dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, dx));
                    dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, dy));
                    window.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    resizeCorner(dx, dy, MIN_WINDOW_PX / scale);
                }
                invalidate();
                return true;
            default:
                dragCorner = -1;
                dragMove = false;
                return true;
        }
    }

    private void resizeCorner(float dx, float dy, float min) {
        boolean left = dragCorner == 0 || dragCorner == 3;
        boolean top = dragCorner == 0 || dragCorner == 1;
        if (left) {
            window.left = Math.max(0, Math.min(window.right - min, window.left + dx));
        } else {
            window.right = Math.min(bitmap.getWidth(), Math.max(window.left + min, window.right + dx));
        }
        if (top) {
            window.top = Math.max(0, Math.min(window.bottom - min, window.top + dy));
        } else {
            window.bottom = Math.min(bitmap.getHeight(), Math.max(window.top + min, window.bottom + dy));
        }
    }
}
