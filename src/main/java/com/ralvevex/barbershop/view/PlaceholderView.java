/*
 * A scrollable placeholder with three mutually exclusive states: a progress spinner, a no-items
 * text and an empty-search-results block. Each show method sets all three visibilities, so exactly
 * one child is visible after any call, whatever the previous state. Before any call, the layout
 * decides what shows.
 */
package com.ralvevex.barbershop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import timber.log.Timber;

public class PlaceholderView extends ScrollView {

    private CircularProgressView mProgressBar;
    private TextView mTextView;
    private LinearLayout mEmptySearchResults;

    public PlaceholderView(Context context) {
        super(context);
        init();
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Timber.d("init");
        View inflatedLayout = inflate(getContext(), R.layout.placeholder_layout, this);
        mProgressBar = inflatedLayout.findViewById(R.id.progressBar);
        mTextView = inflatedLayout.findViewById(R.id.no_items_holder);
        mEmptySearchResults = inflatedLayout.findViewById(R.id.content_no_results);
        // Set after inflation. Fill viewport makes the content at least as tall as the scroll
        // view, so a short placeholder still spans the visible area.
        setFillViewport(true);
    }

    public void setColor(int color) {
        // Colours only the spinner; the text and the empty-results block keep their layout
        // styling.
        mProgressBar.setColor(color);
    }

    public void showText() {
        mTextView.setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mEmptySearchResults.setVisibility(GONE);
    }

    public void showLoading() {
        mTextView.setVisibility(GONE);
        mProgressBar.setVisibility(VISIBLE);
        mEmptySearchResults.setVisibility(GONE);
    }

    public void showEmptySearchResults() {
        mTextView.setVisibility(GONE);
        mProgressBar.setVisibility(GONE);
        mEmptySearchResults.setVisibility(VISIBLE);
    }
}
