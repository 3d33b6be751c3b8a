/*
 * Gives direct typed access to the four TextViews of the
 * item_my_appointment_info_service_substance layout. inflate creates the view tree and delegates
 * to bind, which resolves each child by id and casts the root to ConstraintLayout. bind then
 * stores the views through the private constructor. Binding fails fast with a NullPointerException
 * naming the first child that cannot be found, so no instance exists with a null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemMyAppointmentInfoServiceSubstanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView serviceNameWithDuration;

    @NonNull
    public final TextView servicePrice;

    @NonNull
    public final TextView serviceTimeDay;

    @NonNull
    public final TextView serviceTimeHour;

    private ItemMyAppointmentInfoServiceSubstanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView serviceNameWithDuration, @NonNull TextView servicePrice,
            @NonNull TextView serviceTimeDay, @NonNull TextView serviceTimeHour) {
        this.rootView = rootView;
        this.serviceNameWithDuration = serviceNameWithDuration;
        this.servicePrice = servicePrice;
        this.serviceTimeDay = serviceTimeDay;
        this.serviceTimeHour = serviceTimeHour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAppointmentInfoServiceSubstanceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is never attached and its layout attributes get
        // no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAppointmentInfoServiceSubstanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false yields layout params suited to parent
        // without attaching the view; a true attachToParent then requires parent to be non-null
        // for addView.
        View root = inflater.inflate(R.layout.item_my_appointment_info_service_substance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAppointmentInfoServiceSubstanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Lookups follow a fixed order, and id is overwritten before each one. When both
        // service_price and service_time_day are missing, the error names service_price, because
        // the scan stops at the first null.
        missingId: {
            id = R.id.service_name_with_duration;
            TextView serviceNameWithDuration = ViewBindings.findChildViewById(rootView, id);
            if (serviceNameWithDuration == null) {
                break missingId;
            }

            id = R.id.service_price;
            TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
            if (servicePrice == null) {
                break missingId;
            }

            id = R.id.service_time_day;
            TextView serviceTimeDay = ViewBindings.findChildViewById(rootView, id);
            if (serviceTimeDay == null) {
                break missingId;
            }

            id = R.id.service_time_hour;
            TextView serviceTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (serviceTimeHour == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException when the bound root has
            // another type; it runs only once all four children are found.
            return new ItemMyAppointmentInfoServiceSubstanceBinding((ConstraintLayout) rootView,
                    serviceNameWithDuration, servicePrice, serviceTimeDay, serviceTimeHour);
        }
        // The resource name, for example package:id/service_time_hour, is appended to the fixed
        // prefix so the failing view can be identified from the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
