/*
 * Gives typed access to the image, name and selection views of the item_booking_staff_substance
 * layout under its ConstraintLayout root. Both inflate overloads build the tree and pass its root
 * to bind, which looks each child up by id and fails on the first one that is absent. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBookingStaffSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedView;

  private ItemBookingStaffSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView image, @NonNull TextView name, @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingStaffSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout width and height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingStaffSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout root rather than the parent; a true
    // attachToParent needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.item_booking_staff_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingStaffSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_view;
      ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBookingStaffSubstanceBinding((ConstraintLayout) rootView, image, name,
          selectedView);
    }
    // Reached only by a break, with id still naming the lookup that failed.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
