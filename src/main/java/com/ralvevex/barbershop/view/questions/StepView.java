/*
 * Draws one step of a step indicator: a numbered circle, a flipper that switches its indicator,
 * and a row of three dots used as a divider. The constructor inflates the layout and tints this
 * view's circle backgrounds with the brand color. setStepSelected then gives the dots the tinted
 * normal background and advances the flipper to its next child. It also puts the tinted selected
 * background on the step image and plays an animation.
 */
package com.ralvevex.barbershop.view.questions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.util.extension.android.DrawableKt;

public class StepView extends LinearLayout {

    private LinearLayout mStepDivider;
    private ViewFlipper mStepIndicatorViewFlipper;
    private ImageView mStepIv;
    private TextView mStepNumberTv;
    private View dots1;
    private View dots2;
    private View dots3;

    private Drawable mBackgroundSelected;
    private Drawable mBackgroundNormal;

    public StepView(Context context, int brandColor) {
        super(context);

        init(brandColor);
    }

    private void init(int brandColor) {
        setOrientation(HORIZONTAL);

        View rootView = inflate(getContext(), R.layout.content_step, this);
        mStepIv = (ImageView) rootView.findViewById(R.id.step_iv);
        mStepDivider = (LinearLayout) rootView.findViewById(R.id.dots_container);
        mStepIndicatorViewFlipper = (ViewFlipper) rootView.findViewById(R.id.step_indicator_view_flipper);
        mStepNumberTv = (TextView) rootView.findViewById(R.id.step_number_tv);
        dots1 = rootView.findViewById(R.id.dot_1);
        dots2 = rootView.findViewById(R.id.dot_2);
        dots3 = rootView.findViewById(R.id.dot_3);

        setBrandColor(brandColor);
    }

    private void setBrandColor(int brandColor) {
        initDrawables();
        // Requires background_circular_selected to be a layer list whose layer with id
        // selected_background is a GradientDrawable. Otherwise this line or the next one fails at
        // runtime.
        Drawable selectedDrawable = ((LayerDrawable) mBackgroundSelected).findDrawableByLayerId(R.id.selected_background);
        ((GradientDrawable)selectedDrawable).setColor(brandColor);

        DrawableKt.colorizeDrawable(mBackgroundNormal, brandColor);
    }

    private void initDrawables() {
        mBackgroundSelected = ContextCompat.getDrawable(getContext(), R.drawable.background_circular_selected);
        mBackgroundNormal = ContextCompat.getDrawable(getContext(), R.drawable.background_circular_normal);
    }

    public void setDividerVisibility(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so a hidden divider takes no space in the horizontal
        // row.
        mStepDivider.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setStepNumber(int stepNumber) {
        mStepNumberTv.setText(String.valueOf(stepNumber));
    }

    public void setStepSelected() {
        changeDotsBackground();

        // Each call moves the flipper one child on, wrapping around after the last, so a second
        // call to setStepSelected changes the indicator again.
        mStepIndicatorViewFlipper.showNext();
        mStepIv.setBackground(mBackgroundSelected);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.step_animation);
        mStepIv.startAnimation(animation);
    }

    private void changeDotsBackground() {
        dots1.setBackground(mBackgroundNormal);
        dots2.setBackground(mBackgroundNormal);
        dots3.setBackground(mBackgroundNormal);
    }
}
