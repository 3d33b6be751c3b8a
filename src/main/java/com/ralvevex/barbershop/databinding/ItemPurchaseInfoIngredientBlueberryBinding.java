/*
 * Wraps an inflated item_purchase_info_ingredient_blueberry view tree in an object whose final
 * fields point straight at five of its child views, so callers can fill in the image, amount,
 * price and title without repeated lookups. Both inflate overloads end in bind, and bind can also
 * be called on a view that already exists. bind resolves each child id in a fixed order and builds
 * the object only when all five are found. If any is absent, it throws and names the first absent
 * id.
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

public final class ItemPurchaseInfoIngredientBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ingredientImage;

  @NonNull
  public final TextView ingredientsAmount;

  @NonNull
  public final CardView ingredientsCv;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPurchaseInfoIngredientBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ingredientImage, @NonNull TextView ingredientsAmount,
      @NonNull CardView ingredientsCv, @NonNull TextView subproductPrice,
      @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientImage = ingredientImage;
    this.ingredientsAmount = ingredientsAmount;
    this.ingredientsCv = ingredientsCv;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInfoIngredientBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_purchase_info_ingredient_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseInfoIngredientBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break carries the id of the first child
    // not found. For example, if ingredient_image is found but ingredients_amount is not, id holds
    // R.id.ingredients_amount and the message ends in id/ingredients_amount.
    missingId: {
      id = R.id.ingredient_image;
      AppCompatImageView ingredientImage = ViewBindings.findChildViewById(rootView, id);
      if (ingredientImage == null) {
        break missingId;
      }

      id = R.id.ingredients_amount;
      TextView ingredientsAmount = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsAmount == null) {
        break missingId;
      }

      id = R.id.ingredients_cv;
      CardView ingredientsCv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsCv == null) {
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

      // The cast needs the layout's root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ItemPurchaseInfoIngredientBlueberryBinding((ConstraintLayout) rootView,
          ingredientImage, ingredientsAmount, ingredientsCv, subproductPrice, subproductTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
