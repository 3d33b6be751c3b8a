/*
 * Wraps the video layout, whose root is a WebView, exposed through getRoot with no other fields.
 * inflate inflates against the parent without attaching, adds the view when asked, and hands it to
 * bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletFeedVideoBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    private ItemVioletFeedVideoBinding(@NonNull WebView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_violet_feed_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedVideoBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView instead of failing
        // later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view passed in is not a WebView.
        return new ItemVioletFeedVideoBinding((WebView) rootView);
    }
}
