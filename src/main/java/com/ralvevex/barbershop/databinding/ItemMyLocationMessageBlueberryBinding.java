/*
 * Holds typed references to the views of the item_my_location_message_blueberry layout, whose root
 * is a SwipeLayout from the rambler swipe_layout library. These are three TextViews, three
 * ImageViews, a ConstraintLayout and a FrameLayout. The inflate overloads build the view tree and
 * call bind. bind resolves eight children by id, casts the root to SwipeLayout and passes them to
 * the private constructor. A missing child stops binding with a NullPointerException that names
 * it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMyLocationMessageBlueberryBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final TextView locationLabel;

    /**
     * A ConstraintLayout child of the SwipeLayout root, distinct from the root itself.
     */
    @NonNull
    public final ConstraintLayout locationMessageContainer;

    @NonNull
    public final TextView messageDate;

    @NonNull
    public final ImageView myLocationMsgMap;

    @NonNull
    public final FrameLayout removeMessageButton;

    @NonNull
    public final ImageView retryButton;

    /**
     * The same object as rootView, taken from the cast in bind, so this field and getRoot() return
     * one view.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    private ItemMyLocationMessageBlueberryBinding(@NonNull SwipeLayout rootView,
            @NonNull TextView addressTv, @NonNull ImageView locationIcon,
            @NonNull TextView locationLabel, @NonNull ConstraintLayout locationMessageContainer,
            @NonNull TextView messageDate, @NonNull ImageView myLocationMsgMap,
            @NonNull FrameLayout removeMessageButton, @NonNull ImageView retryButton,
            @NonNull SwipeLayout swipeLayout) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.locationIcon = locationIcon;
        this.locationLabel = locationLabel;
        this.locationMessageContainer = locationMessageContainer;
        this.messageDate = messageDate;
        this.myLocationMsgMap = myLocationMsgMap;
        this.removeMessageButton = removeMessageButton;
        this.retryButton = retryButton;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyLocationMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is left detached and its root layout attributes are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyLocationMessageBlueberryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only derives layout params from parent;
        // attaching is done by addView when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_my_location_message_blueberry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyLocationMessageBlueberryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // The eight lookups follow field order and stop at the first null: with message_date and
        // retry_button both absent, id holds R.id.message_date and only that view is reported.
        missingId: {
            id = R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.location_icon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.location_label;
            TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.location_message_container;
            // The lookup is generic and typed by this assignment, so a view with this id of
            // another type throws ClassCastException rather than being reported as missing.
            ConstraintLayout locationMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationMessageContainer == null) {
                break missingId;
            }

            id = R.id.message_date;
            TextView messageDate = ViewBindings.findChildViewById(rootView, id);
            if (messageDate == null) {
                break missingId;
            }

            id = R.id.my_location_msg_map;
            ImageView myLocationMsgMap = ViewBindings.findChildViewById(rootView, id);
            if (myLocationMsgMap == null) {
                break missingId;
            }

            id = R.id.remove_message_button;
            // A view with this id must be a FrameLayout; another type fails with
            // ClassCastException at this assignment.
            FrameLayout removeMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (removeMessageButton == null) {
                break missingId;
            }

            id = R.id.retry_button;
            ImageView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a SwipeLayout; this is reached only
            // after all eight lookups have succeeded.
            SwipeLayout swipeLayout = (SwipeLayout) rootView;

            // rootView is cast a second time and passed with swipeLayout, so both fields refer to
            // the same SwipeLayout.
            return new ItemMyLocationMessageBlueberryBinding((SwipeLayout) rootView, addressTv,
                    locationIcon, locationLabel, locationMessageContainer, messageDate,
                    myLocationMsgMap, removeMessageButton, retryButton, swipeLayout);
        }
        // getResourceName yields a name of the form package:id/retry_button, which the message
        // appends to its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
