/*
 * Wraps the item_cart_ingredients_substance layout, a ConstraintLayout whose children are an
 * ImageView used as the remove button, a photo inside a CardView, and price and title texts. Both
 * inflate overloads end in bind. bind takes the root as productRoot, then finds the five children
 * by id, stopping with a NullPointerException at the first one that is absent.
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

public final class ItemCartIngredientsSubstanceBinding implements ViewBinding {
  /**
   * Same object as productRoot; getRoot returns it as a ConstraintLayout.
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

  private ItemCartIngredientsSubstanceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCartIngredientsSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and lacks container layout params until
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent; the add is done by addView below, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_cart_ingredients_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartIngredientsSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // productRoot is the root itself rather than a child, so it needs no id lookup or null
      // check; the cast runs first and throws ClassCastException for a root of another type.
      ConstraintLayout productRoot = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup, so a break leaves it naming the view that
      // failed, e.g. R.id.subproduct_price if only that one is missing.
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

      return new ItemCartIngredientsSubstanceBinding((ConstraintLayout) rootView, productRoot,
          removeFromCartButton, subproductPhoto, subproductPhotoContainer, subproductPrice,
          subproductTitle);
    }
    // getResourceName gives the qualified id name, e.g.
    // com.ralvevex.barbershop:id/subproduct_photo_container.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
