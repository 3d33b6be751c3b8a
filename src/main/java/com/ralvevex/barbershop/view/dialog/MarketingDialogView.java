/*
 * Builds the content of the marketing dialog: a vertical column holding a message from an inflated
 * layout, then a positive button tinted with the brand color and a negative button in a fixed
 * color. Each button is inflated from its own layout and its background is recolored; callers set
 * the texts and click listeners afterwards through the setters.
 */
package com.ralvevex.barbershop.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevex.barbershop.R;

import timber.log.Timber;

public class MarketingDialogView extends LinearLayout {
    
    private static final int SIDE_PADDING_DP = 15;

    private TextView mPositiveButton;
    private TextView mNegativeButton;
    private TextView mMessageView;
    
    private final int mBrandColor;

    public MarketingDialogView(Context context, int brandColor) {
        super(context);
        mBrandColor = brandColor;
        init();
    }

    private void init() {
        Timber.d("init");
        setOrientation(LinearLayout.VERTICAL);
        int sidePadding = dp2px(SIDE_PADDING_DP);
        setPadding(sidePadding, sidePadding, sidePadding, sidePadding);
        
        // Inflating into this view attaches the layout first, so the buttons added next sit below
        // the message.
        View container = inflate(getContext(), R.layout.marketing_dialog_layout, this);
        mMessageView = container.findViewById(R.id.message);

        mPositiveButton = createMarketingDialogPositiveButton(getContext(), this, mBrandColor);
        addView(mPositiveButton);

        mNegativeButton = createMarketingDialogNegativeButton(getContext(), this);
        addView(mNegativeButton);
    }
    
    private TextView createMarketingDialogPositiveButton(Context context, ViewGroup parent, int brandColor) {
        return createMarketingDialogButton(context, parent, brandColor, R.layout.content_marketing_dialog_positive_button);
    }
    
    private TextView createMarketingDialogNegativeButton(Context context, ViewGroup parent) {
        return createMarketingDialogButton(context, parent, Color.parseColor("#f6f6f6"), R.layout.content_marketing_dialog_negative_button);
    }
    
    private TextView createMarketingDialogButton(Context context, ViewGroup parent, int color, int layoutId) {
        // The parent is passed only for its layout params; attaching is left to addView in init.
        TextView button = (TextView) LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The button layouts must use a GradientDrawable background, or this cast throws.
        GradientDrawable gradientDrawable = (GradientDrawable) button.getBackground();
        gradientDrawable.setColor(color);
        // A zero-width stroke removes any outline the layout defined.
        gradientDrawable.setStroke(0, 0);
        return button;
    }

    public void setMessage(int messageId) {
        mMessageView.setText(messageId);
    }

    public void setPositiveButton(int buttonTitle, View.OnClickListener listener) {
        mPositiveButton.setText(buttonTitle);
        mPositiveButton.setOnClickListener(listener);
    }

    public void setNegativeButton(int buttonTitle, View.OnClickListener listener) {
        mNegativeButton.setText(buttonTitle);
        mNegativeButton.setOnClickListener(listener);
    }
    
    private int dp2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 15dp at density 1.5 is 22.5, plus 0.5 is 23.0,
        // cast to 23.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
