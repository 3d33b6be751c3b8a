/*
 * Keeps a typed reference to the selected_day image of the item_booking_calendar_blueberry layout,
 * together with its ConstraintLayout root. The inflate overloads create the layout and pass the
 * root to bind, which looks up that single image and either wraps it or throws a
 * NullPointerException naming the missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingCalendarBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedDay;

  private ItemBookingCalendarBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedDay) {
    this.rootView = rootView;
    this.selectedDay = selectedDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the root is added
    // explicitly, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_booking_calendar_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCalendarBlueberryBinding bind(@NonNull View rootView) {
    // With a single view to find there is no shared id variable or labelled block; the id constant
    // is used directly in both the lookup and the error message.
    AppCompatImageView selectedDay = ViewBindings.findChildViewById(rootView, R.id.selected_day);
    if (selectedDay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.selected_day);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemBookingCalendarBlueberryBinding((ConstraintLayout) rootView, selectedDay);
  }
}
