/*
 * Keeps typed references to the views of the item_booking_category_substance layout, whose root is
 * a CardView. The views are a category image, a title, an inner card around the image and a
 * placeholder, and the root is exposed again as root. The inflate overloads create the layout and
 * pass the root to bind, which resolves each child by id before constructing the instance. A
 * missing child stops binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingCategorySubstanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bookingCategoryImage;

  @NonNull
  public final TextView bookingCategoryTitle;

  /**
   * An inner CardView found by the image_container id, distinct from the CardView root even though
   * both share a type.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView placeholder;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final CardView root;

  private ItemBookingCategorySubstanceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bookingCategoryImage, @NonNull TextView bookingCategoryTitle,
      @NonNull CardView imageContainer, @NonNull ImageView placeholder, @NonNull CardView root) {
    this.rootView = rootView;
    this.bookingCategoryImage = bookingCategoryImage;
    this.bookingCategoryTitle = bookingCategoryTitle;
    this.imageContainer = imageContainer;
    this.placeholder = placeholder;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root and provides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added after inflation; parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.item_booking_category_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCategorySubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share id, so leaving the block early keeps the id of the view that failed.
    // For example, with image_container absent, the exception names image_container and
    // placeholder is never searched.
    missingId: {
      id = R.id.booking_category_image;
      AppCompatImageView bookingCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingCategoryImage == null) {
        break missingId;
      }

      id = R.id.booking_category_title;
      TextView bookingCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingCategoryTitle == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView; it is reached only once
      // all four children were found.
      CardView root = (CardView) rootView;

      return new ItemBookingCategorySubstanceBinding((CardView) rootView, bookingCategoryImage,
          bookingCategoryTitle, imageContainer, placeholder, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
