/*
 * Binds the text styling bar, a LinearLayout holding seven AppCompatImageView children,
 * btnAttachment through btnUnderline, each stored in a final field. The inflate overloads create
 * the view and pass it to bind. bind resolves every child by ID in a fixed sequence and builds the
 * object only after all seven are found. One absent child aborts the whole bind with a
 * NullPointerException naming its ID, so callers never receive a binding with a null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemVioletFeedTextStylingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnAttachment;

    @NonNull
    public final AppCompatImageView btnBold;

    @NonNull
    public final AppCompatImageView btnItalic;

    @NonNull
    public final AppCompatImageView btnList;

    @NonNull
    public final AppCompatImageView btnQuote;

    @NonNull
    public final AppCompatImageView btnTag;

    @NonNull
    public final AppCompatImageView btnUnderline;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked for null.
     */
    private ItemVioletFeedTextStylingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnAttachment, @NonNull AppCompatImageView btnBold,
            @NonNull AppCompatImageView btnItalic, @NonNull AppCompatImageView btnList,
            @NonNull AppCompatImageView btnQuote, @NonNull AppCompatImageView btnTag,
            @NonNull AppCompatImageView btnUnderline) {
        this.rootView = rootView;
        this.btnAttachment = btnAttachment;
        this.btnBold = btnBold;
        this.btnItalic = btnItalic;
        this.btnList = btnList;
        this.btnQuote = btnQuote;
        this.btnTag = btnTag;
        this.btnUnderline = btnUnderline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVioletFeedTextStylingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVioletFeedTextStylingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that root gets its layout params. The addView below runs
        // when attachToParent is true and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_violet_feed_text_styling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVioletFeedTextStylingBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // The lookups go btnAttachment, btnBold, btnItalic, btnList, btnQuote, btnTag,
        // btnUnderline, and the first null ends the block. For a layout lacking btnList and
        // btnTag, the exception reports btnList and the later lookups never run.
        missingId: {
            id = R.id.btnAttachment;
            AppCompatImageView btnAttachment = ViewBindings.findChildViewById(rootView, id);
            if (btnAttachment == null) {
                break missingId;
            }

            id = R.id.btnBold;
            AppCompatImageView btnBold = ViewBindings.findChildViewById(rootView, id);
            if (btnBold == null) {
                break missingId;
            }

            id = R.id.btnItalic;
            AppCompatImageView btnItalic = ViewBindings.findChildViewById(rootView, id);
            if (btnItalic == null) {
                break missingId;
            }

            id = R.id.btnList;
            AppCompatImageView btnList = ViewBindings.findChildViewById(rootView, id);
            if (btnList == null) {
                break missingId;
            }

            id = R.id.btnQuote;
            AppCompatImageView btnQuote = ViewBindings.findChildViewById(rootView, id);
            if (btnQuote == null) {
                break missingId;
            }

            id = R.id.btnTag;
            AppCompatImageView btnTag = ViewBindings.findChildViewById(rootView, id);
            if (btnTag == null) {
                break missingId;
            }

            id = R.id.btnUnderline;
            AppCompatImageView btnUnderline = ViewBindings.findChildViewById(rootView, id);
            if (btnUnderline == null) {
                break missingId;
            }

            // All seven lookups have succeeded at this point, but the cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemVioletFeedTextStylingBinding((LinearLayout) rootView, btnAttachment,
                    btnBold, btnItalic, btnList, btnQuote, btnTag, btnUnderline);
        }
        // Only a break reaches here, leaving id at the lookup that failed; its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
