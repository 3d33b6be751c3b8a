/*
 * Wraps the no-events layout, a FrameLayout root with no child views bound, so the object only
 * hands back that root. inflate inflates detached, optionally adds the view to parent, and routes
 * through bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletNoEventsFoundBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemVioletNoEventsFoundBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletNoEventsFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletNoEventsFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent makes the addView below throw.
        View root = inflater.inflate(R.layout.item_violet_no_events_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletNoEventsFoundBinding bind(@NonNull View rootView) {
        // Null input is rejected with a NullPointerException carrying the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The FrameLayout cast throws ClassCastException if the root is a different view type.
        return new ItemVioletNoEventsFoundBinding((FrameLayout) rootView);
    }
}
