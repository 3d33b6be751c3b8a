/*
 * Wraps the plain text layout, a lone AppCompatTextView that serves as root and has no separate
 * fields. inflate inflates detached, optionally adds the view to parent, and always finishes in
 * bind, so both entry points run the same checks.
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

public final class ItemVioletFeedTextBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private ItemVioletFeedTextBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_violet_feed_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedTextBinding bind(@NonNull View rootView) {
        // Null input fails here with a NullPointerException whose message is rootView, before any
        // cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not an AppCompatTextView raises ClassCastException at this cast.
        return new ItemVioletFeedTextBinding((AppCompatTextView) rootView);
    }
}
