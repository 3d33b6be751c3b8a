/*
 * Binds the item_booking_time_blueberry layout, a ConstraintLayout root and the single time text
 * view inside it. inflate creates the tree, and bind checks that the time child exists before
 * wrapping both views.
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

public final class ItemBookingTimeBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  private ItemBookingTimeBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTimeBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout width and height are not applied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTimeBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_time_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTimeBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.time;
      // The search covers the root's descendants, not the root itself, so a root carrying the time
      // id would still count as missing.
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemBookingTimeBlueberryBinding((ConstraintLayout) rootView, time);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    // Only the time id can end up here, since it is the one lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
