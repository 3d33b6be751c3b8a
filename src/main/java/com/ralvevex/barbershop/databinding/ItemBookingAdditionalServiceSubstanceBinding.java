/*
 * Keeps typed references to the eight required views of the
 * item_booking_additional_service_substance layout. These are an image inside a card, a frame with
 * a placeholder and a check mark, and texts for title, duration and price. The inflate overloads
 * create the layout and pass the root to bind; bind can also be called on an existing root. bind
 * resolves every child by id, and only when all are present does it build the instance. A missing
 * view ends binding with a NullPointerException naming that view's resource id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemBookingAdditionalServiceSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView additionalServiceImage;

  /**
   * Card holding additionalServiceImage; both views are bound separately, so callers can style the
   * card without reaching through the image's parent.
   */
  @NonNull
  public final CardView additionalServiceImageContainer;

  @NonNull
  public final ImageView checkedImg;

  @NonNull
  public final TextView duration;

  /**
   * Separate from additionalServiceImageContainer: this is found by the image_container id, so it
   * is a different view from the card.
   */
  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemBookingAdditionalServiceSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView additionalServiceImage,
      @NonNull CardView additionalServiceImageContainer, @NonNull ImageView checkedImg,
      @NonNull TextView duration, @NonNull FrameLayout imageContainer, @NonNull ImageView placeholder,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalServiceImage = additionalServiceImage;
    this.additionalServiceImageContainer = additionalServiceImageContainer;
    this.checkedImg = checkedImg;
    this.duration = duration;
    this.imageContainer = imageContainer;
    this.placeholder = placeholder;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingAdditionalServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root are dropped until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingAdditionalServiceSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added explicitly afterwards,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_additional_service_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingAdditionalServiceSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable, so it always names the last view searched when a break
    // happens. For example, if the first five views are found but placeholder is not, the
    // exception message carries the placeholder resource name and the remaining lookups never run.
    missingId: {
      id = R.id.additional_service_image;
      AppCompatImageView additionalServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceImage == null) {
        break missingId;
      }

      id = R.id.additional_service_image_container;
      CardView additionalServiceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalServiceImageContainer == null) {
        break missingId;
      }

      id = R.id.checked_img;
      ImageView checkedImg = ViewBindings.findChildViewById(rootView, id);
      if (checkedImg == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view message.
      return new ItemBookingAdditionalServiceSubstanceBinding((ConstraintLayout) rootView,
          additionalServiceImage, additionalServiceImageContainer, checkedImg, duration,
          imageContainer, placeholder, price, title);
    }
    // Runs only when the labelled block is left by a break; the successful path returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
