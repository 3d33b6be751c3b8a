/*
 * Holds typed references to the twelve views of the item_cart_violet layout, alongside its
 * ConstraintLayout root, so callers reach each view through a field instead of repeated lookups.
 * Both inflate overloads end in bind, which looks up each required id in turn and builds an
 * instance only when every one was found. A missing view ends the lookups at once and raises a
 * NullPointerException naming that resource. Because the constructor is private and only bind
 * calls it, no field of a built instance is null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.ralvevex.barbershop.view.RoundImageView;

public final class ItemCartVioletBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is typed as ConstraintLayout, so bind requires the inflated
   * layout's top view to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartIngredientsTitle;

  @NonNull
  public final TextView cartProductOldPrice;

  @NonNull
  public final RoundImageView cartProductPhoto;

  @NonNull
  public final TextView cartProductPrice;

  @NonNull
  public final TextView cartProductTitle;

  @NonNull
  public final PositiveNumberPicker counterView;

  @NonNull
  public final ImageButton deleteOptionIv;

  @NonNull
  public final TextView ingredientsCount;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final RecyclerView subProductsRecycler;

  /**
   * Private, so instances come only from bind, and every argument has passed its null check before
   * it gets here.
   */
  private ItemCartVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartIngredientsTitle, @NonNull TextView cartProductOldPrice,
      @NonNull RoundImageView cartProductPhoto, @NonNull TextView cartProductPrice,
      @NonNull TextView cartProductTitle, @NonNull PositiveNumberPicker counterView,
      @NonNull ImageButton deleteOptionIv, @NonNull TextView ingredientsCount,
      @NonNull RecyclerView optionsRecyclerView, @NonNull ImageView placeholder,
      @NonNull CardView productRoot, @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.deleteOptionIv = deleteOptionIv;
    this.ingredientsCount = ingredientsCount;
    this.optionsRecyclerView = optionsRecyclerView;
    this.placeholder = placeholder;
    this.productRoot = productRoot;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is attached nowhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent still supplies LayoutParams, and attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.item_cart_violet, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartVioletBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the absent view. For example, if
    // cart_product_photo is missing, the first two lookups succeed, id is set to
    // R.id.cart_product_photo, and the thrown message reports that resource.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below. Only the
    // order of lookups decides which missing id gets reported.
    missingId: {
      id = R.id.cart_ingredients_title;
      TextView cartIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.cart_product_old_price;
      TextView cartProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartProductOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      RoundImageView cartProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = R.id.cart_product_price;
      TextView cartProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_title;
      TextView cartProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartProductTitle == null) {
        break missingId;
      }

      id = R.id.counter_view;
      PositiveNumberPicker counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.delete_option_iv;
      ImageButton deleteOptionIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteOptionIv == null) {
        break missingId;
      }

      id = R.id.ingredients_count;
      TextView ingredientsCount = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsCount == null) {
        break missingId;
      }

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.product_root;
      CardView productRoot = ViewBindings.findChildViewById(rootView, id);
      if (productRoot == null) {
        break missingId;
      }

      id = R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new ItemCartVioletBinding((ConstraintLayout) rootView, cartIngredientsTitle,
          cartProductOldPrice, cartProductPhoto, cartProductPrice, cartProductTitle, counterView,
          deleteOptionIv, ingredientsCount, optionsRecyclerView, placeholder, productRoot,
          subProductsRecycler);
    }
    // getResourceName returns the full "package:type/entry" form of the id, so the message reads
    // like "Missing required view with ID: <package>:id/placeholder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
