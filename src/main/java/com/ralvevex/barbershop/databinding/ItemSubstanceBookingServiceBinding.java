/*
 * Binds item_substance_booking_service, whose root is a CardView holding one ShapeableImageView
 * and six AppCompatTextView children. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up the seven children one after another and builds the holder only when
 * every lookup succeeds. A failure stops at the first missing id and becomes a
 * NullPointerException whose message carries that id's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceBookingServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewDiscount;

  @NonNull
  public final AppCompatTextView textViewServiceDiscount;

  @NonNull
  public final AppCompatTextView textViewServiceDuration;

  @NonNull
  public final AppCompatTextView textViewServicePrice;

  @NonNull
  public final AppCompatTextView textViewServiceTitle;

  @NonNull
  public final AppCompatTextView textViewServiceType;

  /**
   * Private, and bind is its only caller, so the root and all seven child fields are non-null in
   * every instance.
   */
  private ItemSubstanceBookingServiceBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imageViewService, @NonNull AppCompatTextView textViewDiscount,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServicePrice,
      @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull AppCompatTextView textViewServiceType) {
    this.rootView = rootView;
    this.imageViewService = imageViewService;
    this.textViewDiscount = textViewDiscount;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewServiceDuration = textViewServiceDuration;
    this.textViewServicePrice = textViewServicePrice;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewServiceType = textViewServiceType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent supplies layout params, and false keeps the returned view the
    // CardView rather than parent. A true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_substance_booking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceBookingServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress. For example, if textViewServicePrice is missing, the break
    // leaves id at R.id.textViewServicePrice after imageViewService, both discount views and the
    // duration view were found, and the title and type views are never searched.
    missingId: {
      id = R.id.imageViewService;
      ShapeableImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      AppCompatTextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewServiceDiscount;
      AppCompatTextView textViewServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewServiceDuration;
      AppCompatTextView textViewServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDuration == null) {
        break missingId;
      }

      id = R.id.textViewServicePrice;
      AppCompatTextView textViewServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewServicePrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceTitle;
      AppCompatTextView textViewServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceTitle == null) {
        break missingId;
      }

      id = R.id.textViewServiceType;
      AppCompatTextView textViewServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemSubstanceBookingServiceBinding((CardView) rootView, imageViewService,
          textViewDiscount, textViewServiceDiscount, textViewServiceDuration, textViewServicePrice,
          textViewServiceTitle, textViewServiceType);
    }
    // getResourceName gives the package:type/name form, so the message shows the id as written in
    // the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
