/*
 * Holds typed references to the views of the item_booking_staff_any_blueberry layout, whose
 * ConstraintLayout root contains an ImageView image, a TextView name and an ImageView
 * selected_view. Both inflate methods funnel into bind, and callers may also pass an already
 * inflated root to bind directly. bind looks up the three children in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds an immutable holder that
 * getRoot and the public fields expose.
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

public final class ItemBookingStaffAnyBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedView;

  private ItemBookingStaffAnyBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ImageView selectedView) {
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
  public static ItemBookingStaffAnyBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingStaffAnyBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_booking_staff_any_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingStaffAnyBlueberryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBookingStaffAnyBlueberryBinding((ConstraintLayout) rootView, image, name,
          selectedView);
    }
    // Reached only through a break, so id still holds the failed lookup. If image and name are
    // both absent, only image is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
