/*
 * Keeps typed references to the views of the item_booking_additional_service_violet layout, whose
 * root is a CardView. The views are duration, price and title texts, a service image, a clock icon
 * and a placeholder image. The inflate overloads create the layout and forward the root to bind,
 * which is the single place where children are resolved. bind fails fast with a
 * NullPointerException that names the first required id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingAdditionalServiceVioletBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card and callers can change card properties without
   * a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView additionalServiceDuration;

  @NonNull
  public final ImageView additionalServiceImage;

  @NonNull
  public final TextView additionalServicePrice;

  @NonNull
  public final TextView additionalServiceTitle;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView placeholder;

  private ItemBookingAdditionalServiceVioletBinding(@NonNull CardView rootView,
      @NonNull TextView additionalServiceDuration, @NonNull ImageView additionalServiceImage,
      @NonNull TextView additionalServicePrice, @NonNull TextView additionalServiceTitle,
      @NonNull ImageView clock, @NonNull ImageView placeholder) {
    this.rootView = rootView;
    this.additionalServiceDuration = additionalServiceDuration;
    this.additionalServiceImage = additionalServiceImage;
    this.additionalServicePrice = additionalServicePrice;
    this.additionalServiceTitle = additionalServiceTitle;
    this.clock = clock;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingAdditionalServiceVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the view themselves; the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingAdditionalServiceVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout parameters and adding the view in a second step keeps one
    // code path; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_booking_additional_service_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingAdditionalServiceVioletBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, each recording its id first. If all views except clock
    // exist, the break leaves id at R.id.clock, and that name appears in the exception.
    missingId: {
      id = R.id.additional_service_duration;
      TextView additionalServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceDuration == null) {
        break missingId;
      }

      id = R.id.additional_service_image;
      ImageView additionalServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceImage == null) {
        break missingId;
      }

      id = R.id.additional_service_price;
      TextView additionalServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (additionalServicePrice == null) {
        break missingId;
      }

      id = R.id.additional_service_title;
      TextView additionalServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceTitle == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout root has another type; it runs
      // after all six children are present.
      return new ItemBookingAdditionalServiceVioletBinding((CardView) rootView,
          additionalServiceDuration, additionalServiceImage, additionalServicePrice,
          additionalServiceTitle, clock, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
