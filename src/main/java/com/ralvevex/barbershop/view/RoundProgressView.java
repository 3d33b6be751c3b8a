/*
 * Shows an image inside a circular progress view and, once the progress animation ends, pops in a
 * check mark by scaling it from 0 to 1. The image is resized during each measure to half the
 * progress view's measured size. Starting progress first stops it, which also cancels any check
 * mark animation and collapses the mark back to scale 0, so a restart never shows an old check
 * mark.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvevex.barbershop.R;

import timber.log.Timber;

public class RoundProgressView extends FrameLayout implements CircleProgress.OnAnimationEndListener {
    
    private static final int START_SCALE_VALUE = 0;
    private static final int END_SCALE_VALUE = 1;

    private CircleProgress mProgress;
    private ImageView mCheckBox;
    private ImageView mMainImage;
    private ViewPropertyAnimator mCheckBoxAnimator;

    public RoundProgressView(Context context) {
        super(context);
        init();
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.round_progress_view, this);
        mProgress = findViewById(R.id.progress);
        mCheckBox = findViewById(R.id.check_box);
        mMainImage = findViewById(R.id.image);
        // View.animate() returns the same animator for this view each time, so keeping it lets
        // hideReadyView cancel the very scale-up started in onProgressAnimationEnd.
        mCheckBoxAnimator = mCheckBox.animate();
        mProgress.setOnAnimationEndListener(this);
        hideReadyView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The image size depends on the progress view's measured size, which is known only after
        // the first pass.
        initMainImageSize();
        // Measure again so the image is measured with its new size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initMainImageSize() {
        ViewGroup.LayoutParams layoutParams = mMainImage.getLayoutParams();
        Timber.d(mProgress.getMeasuredWidth() + " " + mProgress.getMeasuredHeight());
        // Example: a 200x150 progress view gives a 100x75 image; integer division rounds down, so
        // 201 also gives 100.
        int width = mProgress.getMeasuredWidth() / 2;
        int height = mProgress.getMeasuredHeight() / 2;
        // Skipping setLayoutParams when nothing changed avoids requesting another layout on every
        // measure pass.
        if (layoutParams.width == width && layoutParams.height == height) {
            return;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        mMainImage.setLayoutParams(layoutParams);
    }

    private void hideReadyView() {
        // Cancelling first keeps a running scale-up from overriding the zero scale set below.
        mCheckBoxAnimator.cancel();
        mCheckBox.setScaleX(START_SCALE_VALUE);
        mCheckBox.setScaleY(START_SCALE_VALUE);
    }

    public void startProgressAnimation() {
        stopProgressAnimation();
        mProgress.startAnimation();
    }

    public void stopProgressAnimation() {
        hideReadyView();
        mProgress.stopAnimation();
    }

    public void setMainImage(int drawableId) {
        mMainImage.setImageResource(drawableId);
    }
    
    public ImageView getImage() {
        return mMainImage;
    }

    @Override
    public void onProgressAnimationEnd() {
        mCheckBoxAnimator
                .scaleX(END_SCALE_VALUE)
                .scaleY(END_SCALE_VALUE)
                .start();
    }
}
