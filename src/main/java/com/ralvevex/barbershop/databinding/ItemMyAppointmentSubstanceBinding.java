/*
 * Binds the views of the item_my_appointment_substance layout, whose root is a LinearLayout, to
 * final fields. These are four TextViews, two LinearLayout children and a ConstraintLayout child.
 * The inflate overloads build the tree and call bind. bind checks eight children by id, casts the
 * root to LinearLayout and calls the private constructor. Any absent child stops binding with a
 * NullPointerException naming that child.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemMyAppointmentSubstanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appointmentStatus;

    /**
     * A ConstraintLayout child inside the LinearLayout root; the root itself is not a
     * ConstraintLayout here.
     */
    @NonNull
    public final ConstraintLayout appointmentStatusLayout;

    @NonNull
    public final LinearLayout bookingDateLayout;

    @NonNull
    public final TextView bookingDateTv;

    @NonNull
    public final LinearLayout bookingIdLayout;

    @NonNull
    public final TextView bookingIdTv;

    @NonNull
    public final TextView dateTitle;

    /**
     * The same object as rootView, taken from the cast in bind, so this field and getRoot() return
     * one view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView statusTitle;

    private ItemMyAppointmentSubstanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appointmentStatus,
            @NonNull ConstraintLayout appointmentStatusLayout,
            @NonNull LinearLayout bookingDateLayout, @NonNull TextView bookingDateTv,
            @NonNull LinearLayout bookingIdLayout,
            @NonNull TextView bookingIdTv, @NonNull TextView dateTitle, @NonNull LinearLayout root,
            @NonNull TextView statusTitle) {
        this.rootView = rootView;
        this.appointmentStatus = appointmentStatus;
        this.appointmentStatusLayout = appointmentStatusLayout;
        this.bookingDateLayout = bookingDateLayout;
        this.bookingDateTv = bookingDateTv;
        this.bookingIdLayout = bookingIdLayout;
        this.bookingIdTv = bookingIdTv;
        this.dateTitle = dateTitle;
        this.root = root;
        this.statusTitle = statusTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAppointmentSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached and its layout attributes are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAppointmentSubstanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so only addView attaches the view; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_my_appointment_substance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAppointmentSubstanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Checks run in field order, so the first absent child decides the message: with
        // date_title and status_title both missing, id holds R.id.date_title when the block is
        // left.
        missingId: {
            id = R.id.appointment_status;
            TextView appointmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (appointmentStatus == null) {
                break missingId;
            }

            id = R.id.appointment_status_layout;
            // The lookup result is typed by this assignment, so a view with this id that is not a
            // ConstraintLayout throws ClassCastException here rather than being reported as
            // missing.
            ConstraintLayout appointmentStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (appointmentStatusLayout == null) {
                break missingId;
            }

            id = R.id.booking_date_layout;
            LinearLayout bookingDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateLayout == null) {
                break missingId;
            }

            id = R.id.booking_date_tv;
            TextView bookingDateTv = ViewBindings.findChildViewById(rootView, id);
            if (bookingDateTv == null) {
                break missingId;
            }

            id = R.id.booking_id_layout;
            LinearLayout bookingIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookingIdLayout == null) {
                break missingId;
            }

            id = R.id.booking_id_tv;
            TextView bookingIdTv = ViewBindings.findChildViewById(rootView, id);
            if (bookingIdTv == null) {
                break missingId;
            }

            id = R.id.date_title;
            TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateTitle == null) {
                break missingId;
            }

            // This cast runs before status_title is looked up, so a root that is not a
            // LinearLayout throws ClassCastException even when status_title is also absent.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside root, so rootView and root both end
            // up holding the same LinearLayout.
            return new ItemMyAppointmentSubstanceBinding((LinearLayout) rootView, appointmentStatus,
                    appointmentStatusLayout, bookingDateLayout, bookingDateTv, bookingIdLayout,
                    bookingIdTv, dateTitle, root, statusTitle);
        }
        // For an absent status_title, the message ends with a name of the form
        // package:id/status_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
