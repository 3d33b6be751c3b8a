/*
 * Binds the item_cart_ingredients_violet layout: a ConstraintLayout root holding an ImageView
 * remove button, a photo in a CardView container, and price and title texts. inflate creates the
 * tree and calls bind, which may also be given a view inflated elsewhere. bind uses the root as
 * productRoot, looks up the five children by id, and returns a binding only if all of them exist.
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

public final class ItemCartIngredientsVioletBinding implements ViewBinding {
  /**
   * Private twin of productRoot, handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout productRoot;

  @NonNull
  public final ImageView removeFromCartButton;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final CardView subproductPhotoContainer;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemCartIngredientsVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productRoot, @NonNull ImageView removeFromCartButton,
      @NonNull AppCompatImageView subproductPhoto, @NonNull CardView subproductPhotoContainer,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.productRoot = productRoot;
    this.removeFromCartButton = removeFromCartButton;
    this.subproductPhoto = subproductPhoto;
    this.subproductPhotoContainer = subproductPhotoContainer;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartIngredientsVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with a null parent and no attach, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still shapes the root's layout params,
    // and the explicit addView below requires it to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_cart_ingredients_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartIngredientsVioletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as productRoot, so this step has no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here before any child is searched.
      ConstraintLayout productRoot = (ConstraintLayout) rootView;

      // Each lookup first records its id, so a null result followed by break leaves id on the
      // absent view; if every view is present except the title, id ends as R.id.subproduct_title.
      id = R.id.remove_from_cart_button;
      ImageView removeFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhoto == null) {
        break missingId;
      }

      id = R.id.subproduct_photo_container;
      CardView subproductPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhotoContainer == null) {
        break missingId;
      }

      id = R.id.subproduct_price;
      TextView subproductPrice = ViewBindings.findChildViewById(rootView, id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      TextView subproductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subproductTitle == null) {
        break missingId;
      }

      return new ItemCartIngredientsVioletBinding((ConstraintLayout) rootView, productRoot,
          removeFromCartButton, subproductPhoto, subproductPhotoContainer, subproductPrice,
          subproductTitle);
    }
    // Builds the error text from the qualified resource name, for example
    // com.ralvevex.barbershop:id/subproduct_title.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned unless all six public fields are set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
