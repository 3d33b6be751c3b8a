/*
 * Binds the item_ingredient_beverage layout, a ConstraintLayout row showing a subproduct's photo,
 * title and price, with a card and a BeverageProductCounter quantity picker. inflate builds the
 * row and bind finds the five children in order, stopping at the first that is missing. The root
 * cast happens only after every lookup succeeds. Callers then read or update the row through the
 * public final fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BeverageProductCounter;

public final class ItemIngredientBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ingredientsCv;

  /**
   * Found by the ID quantity_picker and typed as the app's own counter view, so the layout must
   * declare that class for this ID.
   */
  @NonNull
  public final BeverageProductCounter quantityPicker;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  /**
   * Price and title are AppCompatTextView fields, so the layout entries for these IDs must be that
   * type or a subclass.
   */
  @NonNull
  public final AppCompatTextView subproductPrice;

  @NonNull
  public final AppCompatTextView subproductTitle;

  private ItemIngredientBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ingredientsCv, @NonNull BeverageProductCounter quantityPicker,
      @NonNull AppCompatImageView subproductPhoto, @NonNull AppCompatTextView subproductPrice,
      @NonNull AppCompatTextView subproductTitle) {
    this.rootView = rootView;
    this.ingredientsCv = ingredientsCv;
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
  public static ItemIngredientBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false returns the new ConstraintLayout itself; a non-null parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_ingredient_beverage, parent, false);
    // Attaching with a null parent throws on addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientBeverageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in a fixed order (card, picker, photo, price, title), so the first missing
      // ID in that order is the one reported.
      id = R.id.ingredients_cv;
      CardView ingredientsCv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsCv == null) {
        break missingId;
      }

      id = R.id.quantity_picker;
      BeverageProductCounter quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhoto == null) {
        break missingId;
      }

      id = R.id.subproduct_price;
      AppCompatTextView subproductPrice = ViewBindings.findChildViewById(rootView, id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      AppCompatTextView subproductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subproductTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups; a root of another type throws
      // ClassCastException only when every child exists.
      return new ItemIngredientBeverageBinding((ConstraintLayout) rootView, ingredientsCv,
          quantityPicker, subproductPhoto, subproductPrice, subproductTitle);
    }
    // id holds the failing lookup's ID. For example, if only subproduct_price is missing, the
    // message ends with id/subproduct_price and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
