/*
 * Wraps the item_booking_staff_violet layout, whose ConstraintLayout root holds a circular image,
 * a name text and a selection image, in an object with one final field per view. The inflate
 * overloads create the tree and delegate to bind. bind resolves the three ids in a fixed order and
 * either returns the finished binding or throws, naming the first id it could not find.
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

public final class ItemBookingStaffVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedView;

  private ItemBookingStaffVioletBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBookingStaffVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent skips layout-param creation, so the root's size attributes take effect
    // only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingStaffVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the optional attach afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_booking_staff_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingStaffVioletBinding bind(@NonNull View rootView) {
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

      return new ItemBookingStaffVioletBinding((ConstraintLayout) rootView, image, name,
          selectedView);
    }
    // With several views absent, the message names only the earliest in the lookup order: image,
    // then name, then selected_view.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
