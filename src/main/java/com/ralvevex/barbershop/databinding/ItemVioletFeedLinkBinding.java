/*
 * Binds the link row, a LinearLayout holding one ShapeableImageView iv and one AppCompatTextView
 * tv, and exposes both as final fields. inflate builds the view and passes it to bind. bind looks
 * each child up, builds the object when both exist, and otherwise throws naming the missing ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVioletFeedLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final AppCompatTextView tv;

    private ItemVioletFeedLinkBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iv,
            @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. root is added to it afterwards when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_violet_feed_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedLinkBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // iv is checked before tv, so when both are missing the message names iv. A break leaves
        // the block before the constructor runs.
        missingId: {
            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemVioletFeedLinkBinding((LinearLayout) rootView, iv, tv);
        }
        // id is the lookup that failed, turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
