/*
 * Holds typed references to the ten child views of the item_booking_service_violet layout, plus
 * its ConstraintLayout root. Both inflate methods end in bind, and callers may also pass an
 * already inflated root to bind directly. bind finds each child by ID in a fixed order and casts
 * it to its field type. It stops at the first absent ID with a NullPointerException naming it;
 * otherwise it passes all views to the private constructor. The resulting holder is immutable and
 * exposes the root twice, through getRoot and the public root field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingServiceVioletBinding implements ViewBinding {
  /**
   * getRoot returns this reference, the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingServiceDuration;

  @NonNull
  public final ImageView bookingServiceImage;

  @NonNull
  public final TextView bookingServicePrice;

  @NonNull
  public final TextView bookingServiceTitle;

  @NonNull
  public final CardView card;

  /**
   * Second CardView alongside card; each is found under its own ID, card and card_service_name.
   */
  @NonNull
  public final CardView cardServiceName;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView discountPercentLabel;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView placeholder;

  /**
   * Taken from the passed view by cast, not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBookingServiceVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingServiceDuration, @NonNull ImageView bookingServiceImage,
      @NonNull TextView bookingServicePrice, @NonNull TextView bookingServiceTitle,
      @NonNull CardView card, @NonNull CardView cardServiceName, @NonNull ImageView clock,
      @NonNull TextView discountPercentLabel, @NonNull TextView oldPriceTextView,
      @NonNull ImageView placeholder, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bookingServiceDuration = bookingServiceDuration;
    this.bookingServiceImage = bookingServiceImage;
    this.bookingServicePrice = bookingServicePrice;
    this.bookingServiceTitle = bookingServiceTitle;
    this.card = card;
    this.cardServiceName = cardServiceName;
    this.clock = clock;
    this.discountPercentLabel = discountPercentLabel;
    this.oldPriceTextView = oldPriceTextView;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_booking_service_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceVioletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order. When several IDs are missing, only the first reached, starting
      // with booking_service_duration, appears in the error.
      id = R.id.booking_service_duration;
      TextView bookingServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (bookingServiceDuration == null) {
        break missingId;
      }

      id = R.id.booking_service_image;
      ImageView bookingServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingServiceImage == null) {
        break missingId;
      }

      id = R.id.booking_service_price;
      TextView bookingServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingServicePrice == null) {
        break missingId;
      }

      id = R.id.booking_service_title;
      TextView bookingServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingServiceTitle == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_service_name;
      CardView cardServiceName = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceName == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.discountPercentLabel;
      TextView discountPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentLabel == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Both this cast and the one in the constructor call throw ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBookingServiceVioletBinding((ConstraintLayout) rootView, bookingServiceDuration,
          bookingServiceImage, bookingServicePrice, bookingServiceTitle, card, cardServiceName,
          clock, discountPercentLabel, oldPriceTextView, placeholder, root);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if
    // card_service_name is absent, id equals R.id.card_service_name, and getResourceName yields
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
