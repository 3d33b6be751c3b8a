/*
 * Binds the item_purchase_info_product_blueberry layout, which holds product details plus a list
 * area for ingredients. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind finds seven required children by id and fails with an exception naming
 * the first that is absent. The resulting object holds the root and those seven views in final
 * fields for the life of the row it represents.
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

public final class ItemPurchaseInfoProductBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located here; no adapter or layout manager is set by this class, so the caller must
   * configure the list before it shows anything.
   */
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

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productsAmount;

  /**
   * Argument order matches the field order, and bind passes its locals in the same order; swapping
   * two same-typed TextView arguments would compile but mislabel the views.
   */
  private ItemPurchaseInfoProductBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ingredientRecycler, @NonNull TextView ingredientsTitle,
      @NonNull AppCompatImageView productImage, @NonNull CardView productImageContainer,
      @NonNull TextView productPrice, @NonNull TextView productTitle,
      @NonNull TextView productsAmount) {
    this.rootView = rootView;
    this.ingredientRecycler = ingredientRecycler;
    this.ingredientsTitle = ingredientsTitle;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.productsAmount = productsAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseInfoProductBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseInfoProductBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then searches
    // and casts.
    View root = inflater.inflate(R.layout.item_purchase_info_product_blueberry, parent, false);
    // addView runs after inflation so the returned root is the new view, not the parent; passing
    // true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseInfoProductBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, each setting id first. For example, if only
    // product_price is absent, the first four succeed, id becomes R.id.product_price at the fifth,
    // and the break leads to a message ending in id/product_price.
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

      // All seven checks passed, so none of the constructor arguments can be null, matching the
      // NonNull fields.
      return new ItemPurchaseInfoProductBlueberryBinding((ConstraintLayout) rootView,
          ingredientRecycler, ingredientsTitle, productImage, productImageContainer, productPrice,
          productTitle, productsAmount);
    }
    // getResourceName needs id to exist in the app's resources, which holds here because it always
    // comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
