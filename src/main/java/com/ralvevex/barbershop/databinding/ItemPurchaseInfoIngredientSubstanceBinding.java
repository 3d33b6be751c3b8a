/*
 * Binds the item_purchase_info_ingredient_substance layout: it inflates or takes a root view and
 * looks up five required children. It then keeps them in final public fields next to the root,
 * which getRoot returns. The lookups run in the order image, image container, amount, price,
 * title, and the first one that returns null ends the search. The exception names the view that
 * failed, so a layout edit that drops or renames one of these ids surfaces as soon as a row is
 * bound.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemPurchaseInfoIngredientSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ingredientImage;

  @NonNull
  public final CardView ingredientImageConainer;

  @NonNull
  public final TextView ingredientsAmount;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  /**
   * Stores the views exactly as bind found them; it cannot be called from outside, so a partly
   * bound instance cannot exist.
   */
  private ItemPurchaseInfoIngredientSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ingredientImage,
      @NonNull CardView ingredientImageConainer, @NonNull TextView ingredientsAmount,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientImage = ingredientImage;
    this.ingredientImageConainer = ingredientImageConainer;
    this.ingredientsAmount = ingredientsAmount;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInfoIngredientSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. That keeps bind's ConstraintLayout cast valid whether or not a parent was
    // passed.
    View root = inflater.inflate(R.layout.item_purchase_info_ingredient_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all five failures. A break skips the constructor
    // call and falls through to the throw below, with id still set to the failed lookup.
    missingId: {
      id = R.id.ingredient_image;
      AppCompatImageView ingredientImage = ViewBindings.findChildViewById(rootView, id);
      if (ingredientImage == null) {
        break missingId;
      }

      // Checked second, so if both the image and this container are absent, the message names
      // ingredient_image only.
      id = R.id.ingredient_image_conainer;
      CardView ingredientImageConainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientImageConainer == null) {
        break missingId;
      }

      id = R.id.ingredients_amount;
      TextView ingredientsAmount = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsAmount == null) {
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

      // Only reached once all five lookups returned non-null views; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new ItemPurchaseInfoIngredientSubstanceBinding((ConstraintLayout) rootView,
          ingredientImage, ingredientImageConainer, ingredientsAmount, subproductPrice,
          subproductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
