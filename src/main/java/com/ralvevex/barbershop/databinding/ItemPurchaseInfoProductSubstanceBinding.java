/*
 * Binds the item_purchase_info_product_substance layout, covering product details, a discounted
 * price and a list area for ingredients. One inflate overload forwards to the other, which
 * inflates the layout, optionally attaches it, and calls bind. bind walks eight required child ids
 * in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. When all eight are present, it passes them with the root cast to ConstraintLayout into the
 * private constructor. The fields never change after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemPurchaseInfoProductSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ingredientRecycler;

  @NonNull
  public final TextView ingredientsTitle;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final TextView productPrice;

  /**
   * One more required view than the blueberry product binding has; a layout lacking this id cannot
   * be bound by this class.
   */
  @NonNull
  public final TextView productPriceWithDiscount;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productsAmount;

  /**
   * Private, so every instance has passed bind's null checks and holds eight non-null children.
   */
  private ItemPurchaseInfoProductSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ingredientRecycler, @NonNull TextView ingredientsTitle,
      @NonNull AppCompatImageView productImage, @NonNull CardView productImageContainer,
      @NonNull TextView productPrice, @NonNull TextView productPriceWithDiscount,
      @NonNull TextView productTitle, @NonNull TextView productsAmount) {
    this.rootView = rootView;
    this.ingredientRecycler = ingredientRecycler;
    this.ingredientsTitle = ingredientsTitle;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productPrice = productPrice;
    this.productPriceWithDiscount = productPriceWithDiscount;
    this.productTitle = productTitle;
    this.productsAmount = productsAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast. This is the view a list adapter or parent
    // container must hold.
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInfoProductSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params; use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInfoProductSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; actual attachment happens in the addView call that
    // follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_info_product_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseInfoProductSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The order of these eight steps decides which id the error names when several are missing.
    // For example, with both product_title and products_amount absent, the search breaks at
    // product_title and never checks products_amount.
    missingId: {
      id = R.id.ingredient_recycler;
      RecyclerView ingredientRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ingredientRecycler == null) {
        break missingId;
      }

      id = R.id.ingredients_title;
      TextView ingredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTitle == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      CardView productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // Sixth check: if the layout lacks this view while the five above are present, id is
      // R.id.product_price_with_discount when the break happens.
      id = R.id.product_price_with_discount;
      TextView productPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.products_amount;
      TextView productsAmount = ViewBindings.findChildViewById(rootView, id);
      if (productsAmount == null) {
        break missingId;
      }

      // The cast can still throw ClassCastException if the layout's root is not a
      // ConstraintLayout, even after every child was found.
      return new ItemPurchaseInfoProductSubstanceBinding((ConstraintLayout) rootView,
          ingredientRecycler, ingredientsTitle, productImage, productImageContainer, productPrice,
          productPriceWithDiscount, productTitle, productsAmount);
    }
    // Builds the message from the id left by the failed step, turning it into a resource name such
    // as one ending in id/product_price_with_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
