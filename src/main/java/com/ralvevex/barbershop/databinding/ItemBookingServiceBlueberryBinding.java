/*
 * Holds typed references to the twelve child views of the item_booking_service_blueberry layout,
 * plus its ConstraintLayout root. Both inflate methods funnel into bind, and callers may also pass
 * an already inflated root to bind directly. bind locates each required child by ID in a fixed
 * order and casts it to its field type. It aborts with a NullPointerException naming the first
 * absent ID; otherwise it passes every view to the private constructor. The resulting object is
 * immutable, and callers reach the views through the public final fields or getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingServiceBlueberryBinding implements ViewBinding {
  /**
   * getRoot returns this reference, and it is the same object as the public root field, because
   * bind casts the one passed view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalServices;

  @NonNull
  public final ImageView bookingServiceImage;

  @NonNull
  public final TextView bookingServiceTimePrice;

  @NonNull
  public final TextView bookingServiceTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final LinearLayout containerAdditionalServices;

  @NonNull
  public final TextView discountPercentLabel;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RecyclerView recyclerAdditionalServices;

  /**
   * Set from the passed view itself, not from an ID lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemBookingServiceBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalServices, @NonNull ImageView bookingServiceImage,
      @NonNull TextView bookingServiceTimePrice, @NonNull TextView bookingServiceTitle,
      @NonNull CardView card, @NonNull ImageView clock,
      @NonNull LinearLayout containerAdditionalServices, @NonNull TextView discountPercentLabel,
      @NonNull Button nextButton, @NonNull TextView oldPriceTextView, @NonNull ImageView placeholder,
      @NonNull RecyclerView recyclerAdditionalServices, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.additionalServices = additionalServices;
    this.bookingServiceImage = bookingServiceImage;
    this.bookingServiceTimePrice = bookingServiceTimePrice;
    this.bookingServiceTitle = bookingServiceTitle;
    this.card = card;
    this.clock = clock;
    this.containerAdditionalServices = containerAdditionalServices;
    this.discountPercentLabel = discountPercentLabel;
    this.nextButton = nextButton;
    this.oldPriceTextView = oldPriceTextView;
    this.placeholder = placeholder;
    this.recyclerAdditionalServices = recyclerAdditionalServices;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_booking_service_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceBlueberryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several IDs are missing, only the first one reached,
      // starting with additional_services, is reported.
      id = R.id.additional_services;
      TextView additionalServices = ViewBindings.findChildViewById(rootView, id);
      if (additionalServices == null) {
        break missingId;
      }

      id = R.id.booking_service_image;
      ImageView bookingServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingServiceImage == null) {
        break missingId;
      }

      id = R.id.booking_service_time_price;
      TextView bookingServiceTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingServiceTimePrice == null) {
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

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.container_additional_services;
      LinearLayout containerAdditionalServices = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalServices == null) {
        break missingId;
      }

      id = R.id.discountPercentLabel;
      TextView discountPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      // findChildViewById returns a generic type that is cast on assignment. A view with ID
      // next_button that is not a Button therefore fails with ClassCastException rather than the
      // missing-view error.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      id = R.id.recycler_additional_services;
      RecyclerView recyclerAdditionalServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdditionalServices == null) {
        break missingId;
      }

      // There is no lookup for root; this cast, like the one passed to the constructor, throws
      // ClassCastException when the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBookingServiceBlueberryBinding((ConstraintLayout) rootView, additionalServices,
          bookingServiceImage, bookingServiceTimePrice, bookingServiceTitle, card, clock,
          containerAdditionalServices, discountPercentLabel, nextButton, oldPriceTextView,
          placeholder, recyclerAdditionalServices, root);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if card is
    // absent, id equals R.id.card, and getResourceName yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
