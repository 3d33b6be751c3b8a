/*
 * Inflates the comment row layout and holds typed references to its two buttons, its image view
 * and its two text views, so callers read them as fields instead of looking them up. Both inflate
 * overloads end in bind, the only place the fields get their values, and the private constructor
 * is reached only from there. The root is a FrameLayout. When any child is absent, bind throws
 * instead of returning a partial object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVioletFeedCommentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialButton btnReply;

    @NonNull
    public final ShapeableImageView iv;

    @NonNull
    public final AppCompatTextView tvAuthorDate;

    @NonNull
    public final AppCompatTextView tvCommentText;

    private ItemVioletFeedCommentBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnReply,
            @NonNull ShapeableImageView iv, @NonNull AppCompatTextView tvAuthorDate,
            @NonNull AppCompatTextView tvCommentText) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnReply = btnReply;
        this.iv = iv;
        this.tvAuthorDate = tvAuthorDate;
        this.tvCommentText = tvCommentText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so root gets the parent's layout params
        // without being added to it. The add happens below only when asked, and with
        // attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_violet_feed_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedCommentBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // The lookups run in a fixed order and stop at the first miss, so if both btnDelete and iv
        // are absent the error names btnDelete. Each break skips the constructor and drops to the
        // exception below.
        missingId: {
            id = R.id.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnReply;
            MaterialButton btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }

            id = R.id.iv;
            ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvAuthorDate;
            AppCompatTextView tvAuthorDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorDate == null) {
                break missingId;
            }

            id = R.id.tvCommentText;
            AppCompatTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentText == null) {
                break missingId;
            }

            // Even when every child was found, this cast throws ClassCastException if the layout's
            // root is not a FrameLayout.
            return new ItemVioletFeedCommentBinding((FrameLayout) rootView, btnDelete, btnReply, iv,
                    tvAuthorDate, tvCommentText);
        }
        // Only a break reaches here, and id still holds the ID that failed; it becomes a resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
