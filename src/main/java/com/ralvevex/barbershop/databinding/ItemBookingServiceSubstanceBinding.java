/*
 * Holds typed references to eight child views of the item_booking_service_substance layout, whose
 * root must be a CardView. Both inflate methods funnel into bind, and callers may also pass an
 * already inflated root to bind directly. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first missing one. Otherwise it builds an immutable
 * holder; the root is exposed twice, through getRoot and through the public root field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingServiceSubstanceBinding implements ViewBinding {
  /**
   * Typed CardView, unlike the other item bindings in this package; getRoot returns the same type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bookingServiceImage;

  @NonNull
  public final TextView bookingServiceTimePrice;

  @NonNull
  public final TextView bookingServiceTitle;

  /**
   * Declared as plain View, so any view type carrying ID card_stroke passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View cardStroke;

  @NonNull
  public final TextView discountPercentLabel;

  /**
   * Holds a ConstraintLayout; bind's assignment casts the view found under ID linearLayout4 to
   * that type.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView placeholder;

  /**
   * Same object as rootView, cast from the passed view rather than found by ID.
   */
  @NonNull
  public final CardView root;

  private ItemBookingServiceSubstanceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bookingServiceImage, @NonNull TextView bookingServiceTimePrice,
      @NonNull TextView bookingServiceTitle, @NonNull View cardStroke,
      @NonNull TextView discountPercentLabel, @NonNull ConstraintLayout linearLayout4,
      @NonNull TextView oldPriceTextView, @NonNull ImageView placeholder, @NonNull CardView root) {
    this.rootView = rootView;
    this.bookingServiceImage = bookingServiceImage;
    this.bookingServiceTimePrice = bookingServiceTimePrice;
    this.bookingServiceTitle = bookingServiceTitle;
    this.cardStroke = cardStroke;
    this.discountPercentLabel = discountPercentLabel;
    this.linearLayout4 = linearLayout4;
    this.oldPriceTextView = oldPriceTextView;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_booking_service_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingServiceSubstanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Order matters only for reporting: with several IDs missing, the earliest here, starting
      // with booking_service_image, is named.
      id = R.id.booking_service_image;
      AppCompatImageView bookingServiceImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.card_stroke;
      View cardStroke = ViewBindings.findChildViewById(rootView, id);
      if (cardStroke == null) {
        break missingId;
      }

      id = R.id.discountPercentLabel;
      TextView discountPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      // Throws ClassCastException if the layout root is not a CardView.
      CardView root = (CardView) rootView;

      return new ItemBookingServiceSubstanceBinding((CardView) rootView, bookingServiceImage,
          bookingServiceTimePrice, bookingServiceTitle, cardStroke, discountPercentLabel,
          linearLayout4, oldPriceTextView, placeholder, root);
    }
    // Reached only through a break, so id still holds the failed lookup. If card_stroke is absent,
    // for example, id equals R.id.card_stroke, and its package:type/entry name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
