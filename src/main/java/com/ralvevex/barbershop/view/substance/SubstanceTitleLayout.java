/*
 * A card-style header that wraps a content list and collapses or expands it with chained
 * animations driven by vertical drags. Move events are measured against a down position fed in
 * from outside. A swipe up first lowers the list's top margin to zero while the photo shrinks and
 * the name slides away, then widens the card to full width and squares its corners. A swipe down
 * runs the two stages in reverse. Each stage starts the next from its end listener, and one shared
 * ValueAnimator holds the running stage so cancelAnimation can stop it before another begins.
 */
package com.ralvevex.barbershop.view.substance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralvevex.barbershop.R;

import timber.log.Timber;

public class SubstanceTitleLayout extends FrameLayout {
    public static final int HIDE_USER_PHOTO_ANIM_DURATION = 300;
    public static final int SHOW_USER_PHOTO_ANIM_DURATION = 250;
    public static final float HIDE_USER_PHOTO_ANIM_SCALE_X_Y = 0f;
    public static final float SHOW_USER_PHOTO_ANIM_SCALE_X_Y = 1f;
    public static final int USER_NAME_ANIM_TRANSLATE_Y_START = 0;
    public static final int USER_NAME_ANIM_TRANSLATE_Y_END = -300;
    public static final int SHOW_USER_NAME_ANIM_DURATION = 250;
    public static final int HIDE_USER_NAME_ANIM_DURATION = 500;
    public static final int HIDE_USER_TOP_NAME_ANIM_DURATION = 300;
    public static final int SHOW_USER_TOP_NAME_ANIM_DURATION = 1000;
    public static final float HIDE_USER_TOP_NAME_ANIM_ALPHA = 0f;
    public static final float SHOW_USER_TOP_NAME_ANIM_ALPHA = 1f;
    public static final int HIDE_ANIM_DURATION = 300;
    public static final int SHOW_ANIM_DURATION = 400;
    
    private int mDuration;
    private int mMainMarginTop;
    /**
     * Side margin of the card; the width stage animates both the left and right margins between
     * zero and this value.
     */
    private int mMainMarginLeft;
    /**
     * Corner radius from the layout, restored when the card shrinks back from full width.
     */
    private float mMainCVRadius;
    private int mMainMarginBottom;
    /**
     * Set as soon as a collapse or expand is triggered, not when it finishes, so further move
     * events in the same drag do not start it again.
     */
    private boolean mIsCollapsed = false;
    private int mTouchSlop;
    /**
     * Top margin of the list container from the inflated layout; the height stage animates between
     * this value and zero.
     */
    private int mContentMarginTop;
    private ValueAnimator mAnimator;
    private TimeInterpolator mInterpolator;
    /**
     * Down position supplied through setActionDownY; move deltas are measured from it rather than
     * from this view's own down event.
     */
    private float mActionDownY;
    private boolean mIsCollapsible;
    private MarginLayoutParams mListParams;
    /**
     * Set from outside; a swipe down expands the card only while this is true.
     */
    private boolean mIsToolbarExpanded;

    private TextView mTitleTv;
    private TextView mLocationTv;
    private TextView mUserNameTv;
    
    private ImageView mImage;
    private CardView mImageContainer;
    private LinearLayout mTextContainer;
    private CardView mMainContainer;
    private FrameLayout mListContainer;

    public SubstanceTitleLayout(Context context) {
        super(context);
        init();
    }

    public SubstanceTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubstanceTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_substance_card, this);
        mListContainer = (FrameLayout) findViewById(R.id.content_container);
        mMainContainer = (CardView) findViewById(R.id.cv_main_container);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mLocationTv = (TextView) findViewById(R.id.location_tv);
        mImage = (ImageView) findViewById(R.id.photo_iv);
        mImageContainer = (CardView) findViewById(R.id.cv_photo_container);
        mTextContainer = (LinearLayout) findViewById(R.id.ll_text_container);
        mUserNameTv = (TextView) findViewById(R.id.tv_user_name);
        // Scaled distance a finger must travel before a drag counts; both swipe directions require
        // the delta to exceed it.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mMainCVRadius = mMainContainer.getRadius();
        // Must run after the lookups above, because it reads the inflated children's layout
        // params.
        initMargins();
    }

    private void initMargins() {
        // Initial margins are captured once so the animations can return to them; mListParams is
        // kept and changed in place by the height stage.
        MarginLayoutParams mCVParams = (MarginLayoutParams) mMainContainer.getLayoutParams();
        mListParams = (MarginLayoutParams) mListContainer.getLayoutParams();
        mContentMarginTop = mListParams.topMargin;
        mMainMarginTop = mCVParams.topMargin;
        mMainMarginBottom = mCVParams.bottomMargin;
        mMainMarginLeft = mCVParams.leftMargin;
    }

    public void setTitle(String title) {
        mTitleTv.setText(title);
        // The same text goes to the top name view that fades in while the card is collapsed.
        mUserNameTv.setText(title);
    }

    public void setLocation(String location) {
        // Setting a location also makes its view visible.
        mLocationTv.setVisibility(View.VISIBLE);
        mLocationTv.setText(location);
    }

    public ImageView getImageView() {
        return mImage;
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        // During init the inflated layout's views arrive here while mListContainer is still null,
        // so they join this frame. Any view added later, such as children declared inside this
        // view in XML, goes into the list container instead.
        if (null == mListContainer)
            super.addView(view, index, params);
        else
            mListContainer.addView(view, index, params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when not collapsible leaves the event unconsumed, so it passes on to
        // other views.
        if (!mIsCollapsible)
            return false;
        
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float currY = ev.getY();
            // Example: with a slop of 24, a down y of 500 and a current y of 470, the delta is
            // -30, which is below -24, so an uncollapsed card collapses.
            float currentDelta = currY - mActionDownY;
            Timber.d("onTouchEvent: ACTION_MOVE mIsCollapsed = %s delta = %s isToolbarExp = %s" +
                    " mTouchSlop = %s", mIsCollapsed, currentDelta, mIsToolbarExpanded, mTouchSlop);
            if (currentDelta < -mTouchSlop && !mIsCollapsed) {
                Timber.d("onTouchEvent: swipe up");
                runHeightAnimation(false);
                mIsCollapsed = true;
            } else if (currentDelta > mTouchSlop && mIsCollapsed && mIsToolbarExpanded) {
                Timber.d("onTouchEvent: swipe down");
                // Expanding starts with the width stage, the reverse of collapsing, which starts
                // with the height stage.
                runWidthAnimation(false);
                mIsCollapsed = false;
            } else {
                Timber.d("onTouchEvent: no much conditions");
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setActionDownY(float actionDown) {
        mActionDownY = actionDown;
    }

    public void setCollapsible(boolean isCollapsible) {
        mIsCollapsible = isCollapsible;
    }
    
    public void setToolbarExpanded(boolean isExpanded) {
        mIsToolbarExpanded = isExpanded;
    }

    /**
     * Animates the list container's top margin, either from zero up to mContentMarginTop when
     * expanding (300 ms, decelerating) or down to zero when collapsing (400 ms, accelerating). Its
     * listener animates the photo and name in step and, after a collapse, starts the width stage.
     */
    private void runHeightAnimation(final boolean isExpand) {
        // Stops the stage in progress without its listeners firing, so a cancelled stage does not
        // chain into the next one.
        cancelAnimation();

        mDuration = isExpand ? HIDE_ANIM_DURATION : SHOW_ANIM_DURATION;
        mInterpolator = isExpand ? new DecelerateInterpolator() : new AccelerateInterpolator();
        mAnimator = isExpand ? ValueAnimator.ofInt(0, mContentMarginTop)
                : ValueAnimator.ofInt(mContentMarginTop, 0);
        mAnimator.setDuration(mDuration);
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The params object captured in initMargins is changed and reassigned so layout
                // runs again each frame; the left, right and bottom margins are forced to zero.
                mListParams.setMargins(0, (Integer) animation.getAnimatedValue(), 0, 0);
                mListContainer.setLayoutParams(mListParams);
            }
        });
        mAnimator.addListener(getContentListener(isExpand));
        mAnimator.start();
    }

    /**
     * Photo and name animations start together with the margin animation. Only the collapse path
     * chains to the width stage at its end; the expand path is the final stage.
     */
    private AnimatorListenerAdapter getContentListener(final boolean isExpand) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isExpand) {
                    showUserPhoto();
                    showUserName();
                } else {
                    hideUserPhoto();
                    hideUserName();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!isExpand)
                    runWidthAnimation(true);
            }
        };
    }

    /**
     * Animates the card's left and right margins together, from mMainMarginLeft to zero when
     * expanding to full width (300 ms) or from zero back to mMainMarginLeft (400 ms). For example,
     * with a side margin of 16 px, a collapse ends with the card edge to edge.
     */
    private void runWidthAnimation(final boolean isExpand) {
        cancelAnimation();

        // A new MATCH_PARENT by WRAP_CONTENT params object replaces the card's params on each
        // frame, with top and bottom fixed at the margins read in initMargins.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT);

        mDuration = isExpand ? HIDE_ANIM_DURATION : SHOW_ANIM_DURATION;
        mInterpolator = new DecelerateInterpolator();

        mAnimator = isExpand ? ValueAnimator.ofInt(mMainMarginLeft, 0)
                : ValueAnimator.ofInt(0, mMainMarginLeft);
        mAnimator.setDuration(mDuration);
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.setMargins((Integer) animation.getAnimatedValue(),
                                  mMainMarginTop,
                                  (Integer) animation.getAnimatedValue(),
                                  mMainMarginBottom);
                mMainContainer.setLayoutParams(params);
            }
        });

        mAnimator.addListener(getContainerListener(isExpand));
        mAnimator.start();

    }

    private AnimatorListenerAdapter getContainerListener(final boolean isExpand) {
        // The target radius is fixed when the listener is built: zero for the full-width card, or
        // the original radius when the card shrinks back.
        float radius = isExpand ? 0 : mMainCVRadius;
        
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the card narrows again on a swipe down, the height stage restores the
                // list's top margin and shows the photo and name.
                if (!isExpand)
                    runHeightAnimation(true);

                mMainContainer.setRadius(radius);
            }
        };
    }

    private void cancelAnimation() {
        if (null != mAnimator) {
            // Listeners are removed before cancel because cancelling a ValueAnimator also calls
            // onAnimationEnd, which would otherwise start the next stage.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mImageContainer.clearAnimation();
        mTextContainer.clearAnimation();
        mUserNameTv.clearAnimation();
    }

    /**
     * Shrinks the photo card to zero scale over 300 ms and removes it from layout when done.
     */
    private void hideUserPhoto() {
        mImageContainer.animate().scaleX(HIDE_USER_PHOTO_ANIM_SCALE_X_Y)
                .scaleY(HIDE_USER_PHOTO_ANIM_SCALE_X_Y)
                .setDuration(HIDE_USER_PHOTO_ANIM_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mImageContainer.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    /**
     * Makes the photo card visible before it grows back to full scale over 250 ms.
     */
    private void showUserPhoto() {
        mImageContainer.animate().scaleX(SHOW_USER_PHOTO_ANIM_SCALE_X_Y)
                .scaleY(SHOW_USER_PHOTO_ANIM_SCALE_X_Y)
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        mImageContainer.setVisibility(View.VISIBLE);
                    }
                })
                .setDuration(SHOW_USER_PHOTO_ANIM_DURATION)
                .start();
    }

    /**
     * Slides the name block up 300 px over 500 ms and then hides it. The top name starts fading in
     * as the slide begins, so the title moves to the top while the card collapses.
     */
    private void hideUserName() {
        mTextContainer.animate().translationY(USER_NAME_ANIM_TRANSLATE_Y_END)
                                .setDuration(HIDE_USER_NAME_ANIM_DURATION)
                                .withStartAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        showTopUserName();
                                    }
                                })
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mTextContainer.setVisibility(View.GONE);
                                    }
                                })
                                .start();
    }

    /**
     * Makes the name block visible and slides it back to its resting position over 250 ms, then
     * fades out the top name.
     */
    private void showUserName() {
        mTextContainer.animate().translationY(USER_NAME_ANIM_TRANSLATE_Y_START)
                                .setDuration(SHOW_USER_NAME_ANIM_DURATION)
                                .withStartAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mTextContainer.setVisibility(View.VISIBLE);
                                    }
                                })
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideTopUserName();
                                    }
                                })
                                .start();
    }

    /**
     * Fades the top name to transparent over 300 ms and then removes it from layout.
     */
    private void hideTopUserName() {
        mUserNameTv.animate().alpha(HIDE_USER_TOP_NAME_ANIM_ALPHA)
                                .setDuration(HIDE_USER_TOP_NAME_ANIM_DURATION)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mUserNameTv.setVisibility(View.GONE);
                                    }
                                })
                                .start();
    }

    /**
     * Makes the top name visible first so its one-second fade to full opacity can be seen.
     */
    private void showTopUserName() {
        mUserNameTv.animate().alpha(SHOW_USER_TOP_NAME_ANIM_ALPHA)
                                .setDuration(SHOW_USER_TOP_NAME_ANIM_DURATION)
                                .withStartAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        mUserNameTv.setVisibility(View.VISIBLE);
                                    }
                                })
                                .start();
    }
}
