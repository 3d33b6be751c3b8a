/*
 * Wraps the divider layout, which has no child views the binding tracks, so the object carries
 * only its root View. inflate inflates against the parent for layout params, adds the view itself
 * only when attachToParent is true, then hands off to bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletFeedDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemVioletFeedDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_violet_feed_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedDividerBinding bind(@NonNull View rootView) {
        // A null argument becomes a NullPointerException naming rootView, because the NonNull
        // annotation alone does not stop null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemVioletFeedDividerBinding(rootView);
    }
}
