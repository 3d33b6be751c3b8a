/*
 * Binds the item_booking_time_substance layout, exposing its selectedOverlay image and time text
 * alongside the ConstraintLayout root. inflate produces the tree and forwards it to bind. bind
 * requires both children and builds the object through the private constructor, so every instance
 * holds three non-null views.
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

public final class ItemBookingTimeSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedOverlay;

  @NonNull
  public final TextView time;

  private ItemBookingTimeSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedOverlay, @NonNull TextView time) {
    this.rootView = rootView;
    this.selectedOverlay = selectedOverlay;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTimeSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTimeSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_booking_time_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTimeSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Looked up first, so if both children are absent the exception names selectedOverlay rather
      // than time.
      id = R.id.selectedOverlay;
      ImageView selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemBookingTimeSubstanceBinding((ConstraintLayout) rootView, selectedOverlay,
          time);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
