/*
 * Gives typed access to the LinearLayout from R.layout.item_booking_month_blueberry and its two
 * children, label and textViewMonth. inflate builds the view tree and hands it to bind. bind finds
 * label first, then text_view_month. It returns a binding only when both are present and otherwise
 * throws with the missing id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingMonthBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View label;

  @NonNull
  public final TextView textViewMonth;

  private ItemBookingMonthBlueberryBinding(@NonNull LinearLayout rootView, @NonNull View label,
      @NonNull TextView textViewMonth) {
    this.rootView = rootView;
    this.label = label;
    this.textViewMonth = textViewMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingMonthBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingMonthBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The later
    // addView does the actual attach, which would fail on a null parent.
    View root = inflater.inflate(R.layout.item_booking_month_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingMonthBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id gets reported: with both children absent, the message names
    // R.id.label because its check runs first.
    missingId: {
      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text_view_month;
      TextView textViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type, even though both children were found.
      return new ItemBookingMonthBlueberryBinding((LinearLayout) rootView, label, textViewMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
