/*
 * Holds the quote layout, whose whole content is one AppCompatTextView that is also the root, so
 * callers reach the text view through getRoot. Both inflate overloads end in bind. The
 * one-argument form uses no parent and never attaches.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletFeedQuoteBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private ItemVioletFeedQuoteBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation, so the parent only shapes the layout params. With
        // attachToParent true, addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_violet_feed_quote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedQuoteBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other view type fails this cast with ClassCastException.
        return new ItemVioletFeedQuoteBinding((AppCompatTextView) rootView);
    }
}
