/*
 * An icon with a Lottie animation layered over it that shows download state. startDownloading
 * plays the animation. While mIsDownloading is set, onAnimationUpdate jumps the animation back
 * from 0.82 to 0.18, so it loops through the middle section. completeDownloading clears that flag,
 * so the animation runs past 0.82 to its end, where the overlay is hidden and the stored callback
 * runs. cancelDownloading resets both flags and the first frame.
 */
package com.ralvevex.barbershop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.barbershop.R;

public class DownloadableIconView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    private static final float DOWNLOADING_END_VALUE = 0.82f;
    private static final float DOWNLOADING_START_VALUE = 0.18f;

    private ImageView mIconView;
    private LottieAnimationView mAnimationView;
    private boolean mIsDownloading = false;
    private boolean mIsDownloaded = false;
    private Runnable mOnAnimationEnd = null;

    public DownloadableIconView(Context context) {
        super(context);
        init(context);
    }

    public DownloadableIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DownloadableIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.content_downloadable_icon_view, this);
        setBackgroundResource(R.drawable.background_store_icon);
        mIconView = findViewById(R.id.icon);
        mAnimationView = findViewById(R.id.animation_view);
        mAnimationView.addAnimatorUpdateListener(this);
    }

    public void setAnimationProgress(float progress) {
        mAnimationView.setProgress(progress);
    }

    public void startDownloading() {
        // Ignored while a download is running or after it is done, so a second call neither
        // restarts the animation nor resets the loop.
        if (mIsDownloading || mIsDownloaded) return;
        mIsDownloading = true;
        mAnimationView.playAnimation();
    }

    public void completeDownloading(@Nullable Runnable onAnimationEnd) {
        mIsDownloading = false;
        mIsDownloaded = true;
        // The animation is not touched here. It keeps playing from its current frame, and only the
        // cleared flag lets it pass 0.82.
        mOnAnimationEnd = onAnimationEnd;
    }

    public void cancelDownloading() {
        mIsDownloading = false;
        mIsDownloaded = false;
        mAnimationView.cancelAnimation();
        mAnimationView.setProgress(0);
    }

    public void setIsDownloaded(boolean isDownloaded) {
        mIsDownloaded = isDownloaded;
        // Only the overlay visibility changes: a downloaded icon shows no animation.
        // mIsDownloading is left as it was.
        mAnimationView.setVisibility(isDownloaded ? GONE : VISIBLE);
    }

    public boolean isDownloaded() {
        return mIsDownloaded;
    }

    public ImageView iconView() {
        return mIconView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        if (mIsDownloading && progress >= DOWNLOADING_END_VALUE) {
            mAnimationView.setProgress(DOWNLOADING_START_VALUE);
        }
        // At progress 1.0 the overlay disappears, leaving the plain icon, and then the callback
        // from completeDownloading runs if one was given.
        if (progress >= 1.0f) {
            mAnimationView.setVisibility(GONE);
            if (mOnAnimationEnd != null) {
                mOnAnimationEnd.run();
            }
        }
    }
}
