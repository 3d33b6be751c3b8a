/*
 * Wraps the image layout, whose root is itself the AppCompatImageView, so there are no child
 * fields and getRoot returns the image view directly. Both inflate overloads route through bind.
 * The single-argument form inflates with no parent and never attaches.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemVioletFeedImageBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private ItemVioletFeedImageBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives root the parent's layout params. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_violet_feed_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup happens here, and the cast fails with ClassCastException if the view is not an
        // AppCompatImageView.
        return new ItemVioletFeedImageBinding((AppCompatImageView) rootView);
    }
}
