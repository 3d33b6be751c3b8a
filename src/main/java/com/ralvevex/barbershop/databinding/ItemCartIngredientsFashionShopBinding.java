/*
 * Gives typed access to the item_cart_ingredients_fashion_shop layout: a ConstraintLayout root
 * with a PositiveNumberPicker, a remove button, a ShapeableImageView photo, and price and title
 * texts. The inflate overloads inflate the layout and call bind, which also serves views inflated
 * elsewhere. bind either finds all five children by id or throws, naming the missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCartIngredientsFashionShopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PositiveNumberPicker picker;

  @NonNull
  public final AppCompatImageButton removeFromCartButton;

  @NonNull
  public final ShapeableImageView subproductPhoto;

  @NonNull
  public final AppCompatTextView subproductPrice;

  @NonNull
  public final AppCompatTextView subproductTitle;

  private ItemCartIngredientsFashionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull PositiveNumberPicker picker, @NonNull AppCompatImageButton removeFromCartButton,
      @NonNull ShapeableImageView subproductPhoto, @NonNull AppCompatTextView subproductPrice,
      @NonNull AppCompatTextView subproductTitle) {
    this.rootView = rootView;
    this.picker = picker;
    this.removeFromCartButton = removeFromCartButton;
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
  public static ItemCartIngredientsFashionShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsFashionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params,
    // and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_ingredients_fashion_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartIngredientsFashionShopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only exit for missing views: every null lookup breaks here with id
    // set to the view just searched, so the message reports the first absent id in the order
    // picker, button, photo, price, title.
    missingId: {
      id = R.id.picker;
      PositiveNumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.remove_from_cart_button;
      AppCompatImageButton removeFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      ShapeableImageView subproductPhoto = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemCartIngredientsFashionShopBinding((ConstraintLayout) rootView, picker,
          removeFromCartButton, subproductPhoto, subproductPrice, subproductTitle);
    }
    // Resolves the id to a readable name such as com.ralvevex.barbershop:id/picker for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so every public field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
