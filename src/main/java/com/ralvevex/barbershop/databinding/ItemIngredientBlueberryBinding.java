/*
 * Holds direct references to the views of the item_ingredient_blueberry layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind finds each required child by id in a fixed order and builds the instance only when all of
 * them are present; otherwise it throws, naming the first missing id. All references are final and
 * set once by the private constructor, so an instance reflects exactly one inflated view tree.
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
import com.ralvevex.barbershop.view.PositiveNumberPicker;

public final class ItemIngredientBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ingredientsCv;

  /**
   * Same object as rootView. bind reuses the root itself instead of looking it up, so this field
   * needs no null check.
   */
  @NonNull
  public final ConstraintLayout productRoot;

  @NonNull
  public final PositiveNumberPicker quantityPicker;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemIngredientBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ingredientsCv, @NonNull ConstraintLayout productRoot,
      @NonNull PositiveNumberPicker quantityPicker, @NonNull AppCompatImageView subproductPhoto,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientsCv = ingredientsCv;
    this.productRoot = productRoot;
    this.quantityPicker = quantityPicker;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only uses parent to build the root's layout
    // params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_ingredient_blueberry, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBlueberryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order. When several views are absent, the exception names the first
      // one here, for example ingredients_cv before quantity_picker.
      id = R.id.ingredients_cv;
      CardView ingredientsCv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsCv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view exception.
      ConstraintLayout productRoot = (ConstraintLayout) rootView;

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhoto == null) {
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

      return new ItemIngredientBlueberryBinding((ConstraintLayout) rootView, ingredientsCv,
          productRoot, quantityPicker, subproductPhoto, subproductPrice, subproductTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. If only
    // quantity_picker is absent, id equals R.id.quantity_picker, and getResourceName turns it into
    // a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
