/*
 * Binds the eleven child views of the violet additional-services layout, plus its FrameLayout
 * root, to typed fields. inflate builds the tree and hands it to bind, which checks each child id
 * in a fixed order. bind stops at the first absent child and throws naming it; otherwise it passes
 * all of them to the private constructor. The instance holds only these final references and
 * exposes the root through getRoot. This binding and the panel binding both expose nextButton as a
 * Button and recyclerAdditionalServices as a RecyclerView, resolved from the same id names.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentBookingAdditionalServicesVioletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView additionalServiceImage;

  @NonNull
  public final TextView additionalServiceTitle;

  @NonNull
  public final TextView additionalServicesLabel;

  @NonNull
  public final TextView bookingAdditionalServiceDuration;

  @NonNull
  public final TextView bookingAdditionalServicePrice;

  /**
   * card is resolved by id like the other children, while the root comes straight from the
   * argument, so the two FrameLayout fields are reached in different ways.
   */
  @NonNull
  public final FrameLayout card;

  @NonNull
  public final CardView cardAdditionalServiceName;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RecyclerView recyclerAdditionalServices;

  /**
   * Private and reached only from bind, once all eleven lookups have succeeded.
   */
  private FragmentBookingAdditionalServicesVioletBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView additionalServiceImage, @NonNull TextView additionalServiceTitle,
      @NonNull TextView additionalServicesLabel,
      @NonNull TextView bookingAdditionalServiceDuration,
      @NonNull TextView bookingAdditionalServicePrice, @NonNull FrameLayout card,
      @NonNull CardView cardAdditionalServiceName, @NonNull ImageView clock,
      @NonNull Button nextButton, @NonNull ImageView placeholder,
      @NonNull RecyclerView recyclerAdditionalServices) {
    this.rootView = rootView;
    this.additionalServiceImage = additionalServiceImage;
    this.additionalServiceTitle = additionalServiceTitle;
    this.additionalServicesLabel = additionalServicesLabel;
    this.bookingAdditionalServiceDuration = bookingAdditionalServiceDuration;
    this.bookingAdditionalServicePrice = bookingAdditionalServicePrice;
    this.card = card;
    this.cardAdditionalServiceName = cardAdditionalServiceName;
    this.clock = clock;
    this.nextButton = nextButton;
    this.placeholder = placeholder;
    this.recyclerAdditionalServices = recyclerAdditionalServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingAdditionalServicesVioletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesVioletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and adds the root manually only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_additional_services_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAdditionalServicesVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, and a null result breaks out with it unchanged. If
    // clock and placeholder were both absent, the break after clock leaves id equal to R.id.clock,
    // and that name appears in the exception.
    missingId: {
      id = R.id.additional_service_image;
      ImageView additionalServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceImage == null) {
        break missingId;
      }

      id = R.id.additional_service_title;
      TextView additionalServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceTitle == null) {
        break missingId;
      }

      id = R.id.additional_services_label;
      TextView additionalServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalServicesLabel == null) {
        break missingId;
      }

      id = R.id.booking_additional_service_duration;
      TextView bookingAdditionalServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (bookingAdditionalServiceDuration == null) {
        break missingId;
      }

      id = R.id.booking_additional_service_price;
      TextView bookingAdditionalServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingAdditionalServicePrice == null) {
        break missingId;
      }

      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_additional_service_name;
      CardView cardAdditionalServiceName = ViewBindings.findChildViewById(rootView, id);
      if (cardAdditionalServiceName == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The root is cast without a check of its own; a root that is not a FrameLayout throws
      // ClassCastException here, after every child was found.
      return new FragmentBookingAdditionalServicesVioletBinding((FrameLayout) rootView,
          additionalServiceImage, additionalServiceTitle, additionalServicesLabel,
          bookingAdditionalServiceDuration, bookingAdditionalServicePrice, card,
          cardAdditionalServiceName, clock, nextButton, placeholder, recyclerAdditionalServices);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
