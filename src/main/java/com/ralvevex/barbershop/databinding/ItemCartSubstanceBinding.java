/*
 * Binds the item_cart_substance layout, a CardView root holding an ingredients title, the
 * product's photo and photo card, its title, its current and old prices, a PositiveNumberPicker
 * counter, a delete icon, a divider, a placeholder image and two RecyclerViews, one for options
 * and one for sub-products. Both inflate overloads inflate the layout and call bind, which also
 * accepts a view inflated elsewhere. bind finds twelve children by id in a fixed order, uses the
 * root itself as productRoot, and throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;

public final class ItemCartSubstanceBinding implements ViewBinding {
  /**
   * Same object as productRoot; exposed only via getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cartIngredientsTitle;

  @NonNull
  public final TextView cartProductOldPrice;

  @NonNull
  public final AppCompatImageView cartProductPhoto;

  @NonNull
  public final CardView cartProductPhotoContainer;

  @NonNull
  public final TextView cartProductPrice;

  @NonNull
  public final TextView cartProductTitle;

  @NonNull
  public final PositiveNumberPicker counterView;

  @NonNull
  public final ImageView deleteOptionIv;

  /**
   * Typed as a plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final RecyclerView subProductsRecycler;

  /**
   * Private, so a binding is created only by bind after every view has been found; the arguments
   * follow the field order.
   */
  private ItemCartSubstanceBinding(@NonNull CardView rootView,
      @NonNull TextView cartIngredientsTitle, @NonNull TextView cartProductOldPrice,
      @NonNull AppCompatImageView cartProductPhoto, @NonNull CardView cartProductPhotoContainer,
      @NonNull TextView cartProductPrice, @NonNull TextView cartProductTitle,
      @NonNull PositiveNumberPicker counterView, @NonNull ImageView deleteOptionIv,
      @NonNull View divider, @NonNull RecyclerView optionsRecyclerView,
      @NonNull ImageView placeholder, @NonNull CardView productRoot,
      @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPhotoContainer = cartProductPhotoContainer;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.deleteOptionIv = deleteOptionIv;
    this.divider = divider;
    this.optionsRecyclerView = optionsRecyclerView;
    this.placeholder = placeholder;
    this.productRoot = productRoot;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where the card goes and which
    // container layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it when asked, and with
    // attachToParent true a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_cart_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves the first absent view's id for the
    // message; e.g. if only counter_view is missing, the earlier six lookups succeed and id ends
    // as R.id.counter_view.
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
      AppCompatImageView cartProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = R.id.cart_product_photo_container;
      CardView cartProductPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPhotoContainer == null) {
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
      ImageView deleteOptionIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteOptionIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // productRoot is the root itself, so it is cast rather than searched and gets no null check.
      // Because this step sits between lookups, it leaves id untouched, and a root that is not a
      // CardView throws ClassCastException here rather than the missing-view error.
      CardView productRoot = (CardView) rootView;

      id = R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // The twelve looked-up children plus the root, which is passed as both rootView and
      // productRoot.
      return new ItemCartSubstanceBinding((CardView) rootView, cartIngredientsTitle,
          cartProductOldPrice, cartProductPhoto, cartProductPhotoContainer, cartProductPrice,
          cartProductTitle, counterView, deleteOptionIv, divider, optionsRecyclerView, placeholder,
          productRoot, subProductsRecycler);
    }
    // Turns the id into its qualified name, e.g.
    // com.ralvevex.barbershop:id/sub_products_recycler, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no field of a binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
