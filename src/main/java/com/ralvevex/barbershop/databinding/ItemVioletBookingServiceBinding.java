/*
 * Binds the item_violet_booking_service layout: a CardView holding one AppCompatImageView and
 * seven AppCompatTextViews (title, type, duration, location, price, old price and service
 * discount). inflate creates the layout and passes its root to bind. bind finds the eight children
 * one by one in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only after all eight are found is the root cast to CardView and passed with them to the
 * private constructor. The public fields are final, so the binding keeps the views it was built
 * with.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemVioletBookingServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewOldPrice;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewServiceDiscount;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  /**
   * Private. The nine parameters are the root followed by the children in alphabetical id order,
   * the same order bind passes them. Several share the AppCompatTextView type, so a reordered
   * argument list would still compile but bind texts to the wrong views.
   */
  private ItemVioletBookingServiceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageViewService,
      @NonNull AppCompatTextView textViewDuration, @NonNull AppCompatTextView textViewLocation,
      @NonNull AppCompatTextView textViewOldPrice, @NonNull AppCompatTextView textViewPrice,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView textViewType) {
    this.rootView = rootView;
    this.imageViewService = imageViewService;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewOldPrice = textViewOldPrice;
    this.textViewPrice = textViewPrice;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card itself, with layout parameters
    // from parent. The manual addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_violet_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletBookingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks out with id still set to that
    // lookup. Only the earliest missing view is reported: if textViewPrice and textViewTitle are
    // both missing, the error names textViewPrice.
    missingId: {
      id = R.id.imageViewService;
      AppCompatImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewOldPrice;
      AppCompatTextView textViewOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOldPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceDiscount;
      AppCompatTextView textViewServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new ItemVioletBookingServiceBinding((CardView) rootView, imageViewService,
          textViewDuration, textViewLocation, textViewOldPrice, textViewPrice,
          textViewServiceDiscount, textViewTitle, textViewType);
    }
    // getResourceName maps the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
