/*
 * Gives typed access to the three child views of item_my_appointment_info_staff_blueberry: two
 * TextViews and a CircleImageView from the circleimageview library. inflate builds the tree and
 * delegates to bind. bind resolves the children by id, casts the root to ConstraintLayout and
 * stores them through the private constructor. Any absent child aborts binding with a
 * NullPointerException that names it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyAppointmentInfoStaffBlueberryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView staffComment;

    @NonNull
    public final CircleImageView staffImage;

    @NonNull
    public final TextView staffUserName;

    private ItemMyAppointmentInfoStaffBlueberryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView staffComment, @NonNull CircleImageView staffImage,
            @NonNull TextView staffUserName) {
        this.rootView = rootView;
        this.staffComment = staffComment;
        this.staffImage = staffImage;
        this.staffUserName = staffUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAppointmentInfoStaffBlueberryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is supplied, so the view stays detached and its root layout attributes are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAppointmentInfoStaffBlueberryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so addView below attaches the view only when asked; in that
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.item_my_appointment_info_staff_blueberry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAppointmentInfoStaffBlueberryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Children are checked in the order comment, image, user name, and the first absent one is
        // the only one reported.
        missingId: {
            id = R.id.staff_comment;
            TextView staffComment = ViewBindings.findChildViewById(rootView, id);
            if (staffComment == null) {
                break missingId;
            }

            id = R.id.staff_image;
            // The lookup is generic and its result is typed by this assignment, so a view with
            // this id that is not a CircleImageView would throw ClassCastException here.
            CircleImageView staffImage = ViewBindings.findChildViewById(rootView, id);
            if (staffImage == null) {
                break missingId;
            }

            id = R.id.staff_user_name;
            TextView staffUserName = ViewBindings.findChildViewById(rootView, id);
            if (staffUserName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
            return new ItemMyAppointmentInfoStaffBlueberryBinding((ConstraintLayout) rootView,
                    staffComment, staffImage, staffUserName);
        }
        // For a missing staff_user_name the message ends with a name of the form
        // package:id/staff_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
