/*
 * Holds typed references to the child views of the item_my_appointment_blueberry layout, so
 * callers can reach them without repeated id lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind finds six required children by id, casts the root to
 * ConstraintLayout and hands everything to the private constructor. Every field is final, and bind
 * throws rather than return a partly filled object.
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

public final class ItemMyAppointmentBlueberryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appointmentStatus;

    @NonNull
    public final LinearLayout bookingDateLayout;

    @NonNull
    public final TextView bookingDateTv;

    @NonNull
    public final LinearLayout bookingIdLayout;

    @NonNull
    public final TextView bookingIdTv;

    @NonNull
    public final TextView bookingTimeTv;

    /**
     * Holds the same object as rootView, taken from the cast in bind, so this field and getRoot()
     * return one view.
     */
    @NonNull
    public final ConstraintLayout root;

    private ItemMyAppointmentBlueberryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView appointmentStatus, @NonNull LinearLayout bookingDateLayout,
            @NonNull TextView bookingDateTv, @NonNull LinearLayout bookingIdLayout,
            @NonNull TextView bookingIdTv, @NonNull TextView bookingTimeTv,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.appointmentStatus = appointmentStatus;
        this.bookingDateLayout = bookingDateLayout;
        this.bookingDateTv = bookingDateTv;
        this.bookingIdLayout = bookingIdLayout;
        this.bookingIdTv = bookingIdTv;
        this.bookingTimeTv = bookingTimeTv;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAppointmentBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root has no parent to resolve its layout attributes
        // against, and it stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAppointmentBlueberryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater can build layout params from parent
        // without adding the view; addView then attaches it only when asked. When attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_my_appointment_blueberry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAppointmentBlueberryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Lookups run in a fixed order, so only the first absent view is reported: if
        // booking_date_layout and booking_id_tv were both absent, id would still hold
        // R.id.booking_date_layout when the block is left.
        missingId: {
            id = R.id.appointment_status;
            TextView appointmentStatus = ViewBindings.findChildViewById(rootView, id);
            if (appointmentStatus == null) {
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

            id = R.id.booking_time_tv;
            TextView bookingTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (bookingTimeTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ConstraintLayout, which can
            // only happen after all six lookups succeed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemMyAppointmentBlueberryBinding((ConstraintLayout) rootView, appointmentStatus,
                    bookingDateLayout, bookingDateTv, bookingIdLayout, bookingIdTv, bookingTimeTv,
                    root);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:id/booking_time_tv, and the thrown message appends it to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
