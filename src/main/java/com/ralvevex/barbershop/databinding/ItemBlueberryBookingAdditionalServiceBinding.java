/*
 * Binds a row for an additional service: a FrameLayout root with three text views for duration,
 * name and price. inflate builds the row from the item layout and hands it to bind, which must
 * find every child or fail. The holder is created only when all three lookups succeed, and its
 * fields are final.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryBookingAdditionalServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPrice;

  private ItemBlueberryBookingAdditionalServiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewPrice) {
    this.rootView = rootView;
    this.textViewDuration = textViewDuration;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryBookingAdditionalServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryBookingAdditionalServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false and is then applied through addView, so the
    // inflater still uses parent for layout params; passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_blueberry_booking_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryBookingAdditionalServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so after a break the variable id holds the child
    // that was not found. The first absent view in the order duration, name, price is the one
    // reported.
    missingId: {
      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a wrong root type shows up
      // as a ClassCastException, not as a missing-id error.
      return new ItemBlueberryBookingAdditionalServiceBinding((FrameLayout) rootView,
          textViewDuration, textViewName, textViewPrice);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
