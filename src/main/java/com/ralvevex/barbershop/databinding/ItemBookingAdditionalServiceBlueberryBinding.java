/*
 * Keeps typed references to the views of the item_booking_additional_service_blueberry layout: a
 * content container, a service name and a combined time/price text. The inflate overloads build
 * the layout and hand its root to bind. bind looks up the three children in a fixed order and
 * wraps them with the ConstraintLayout root. The first id that cannot be found is reported through
 * a NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingAdditionalServiceBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView timePrice;

  private ItemBookingAdditionalServiceBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView serviceName,
      @NonNull TextView timePrice) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.serviceName = serviceName;
    this.timePrice = timePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingAdditionalServiceBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingAdditionalServiceBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is a
    // separate addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_additional_service_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingAdditionalServiceBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content_container, service_name, time_price. Because id is updated
    // before each search, a break always reports the view that failed; with only time_price
    // missing, the message names time_price.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.time_price;
      TextView timePrice = ViewBindings.findChildViewById(rootView, id);
      if (timePrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise, after all three children were found.
      return new ItemBookingAdditionalServiceBlueberryBinding((ConstraintLayout) rootView,
          contentContainer, serviceName, timePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
