/*
 * A scrolling placeholder that starts with a circular progress spinner and, once showBrand is
 * called, hides it and reveals a brand block with a logo, a placeholder image and a caption. Every
 * constructor runs init, which inflates the layout into this view and caches its children, so the
 * setters work right after construction. The logo comes either from a drawable resource or from a
 * file passed to ImageDownloader.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.component.network.ImageDownloader;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.File;

import timber.log.Timber;

public class BrandPlaceholderView extends ScrollView {

    private CircularProgressView mProgressBar;
    private LinearLayout mBrandInfo;
    private ImageView mBrandPlaceholder;
    private TextView mBrandHolderText;
    private ImageView mBrandLogo;

    public BrandPlaceholderView(Context context) {
        super(context);
        init();
    }

    public BrandPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Timber.d("init");
        // Fill viewport stretches the inflated content to at least the scroll view's height, so
        // short content spans the visible area instead of collapsing to its own height.
        setFillViewport(true);
        View view = inflate(getContext(), R.layout.brand_placeholder_layout, this);
        mProgressBar = view.findViewById(R.id.progressBar);
        mBrandInfo = view.findViewById(R.id.brand_info);
        mBrandPlaceholder = view.findViewById(R.id.brand_placeholder);
        mBrandHolderText = view.findViewById(R.id.brand_holder_text);
        mBrandLogo = view.findViewById(R.id.drawer_brand_logo);
    }

    public void setColor(int color) {
        mProgressBar.setColor(color);
    }

    public void setLogoFile(File logoFile, ImageDownloader imageDownloader) {
        // Loading is handed to ImageDownloader with the file, a white placeholder drawable and the
        // logo view; nothing is set on the view here.
        imageDownloader.downloadArtyGeekImage(logoFile, R.drawable.image_placeholder_white, mBrandLogo);
    }

    public void setLogoDrawable(@DrawableRes int drawableId) {
        mBrandLogo.setImageResource(drawableId);
    }

    public void setText(@StringRes int stringId) {
        mBrandHolderText.setText(stringId);
    }

    /**
     * Switches from the loading state to the brand state; no method here switches back to the
     * spinner.
     */
    public void showBrand() {
        mProgressBar.setVisibility(GONE);
        mBrandInfo.setVisibility(VISIBLE);
        mBrandPlaceholder.setVisibility(VISIBLE);
    }
}
