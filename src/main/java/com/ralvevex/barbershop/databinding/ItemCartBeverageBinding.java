/*
 * Binds the item_cart_beverage layout, whose root is a SwipeLayout from the imported swipe_layout
 * library. The root holds a product photo, a placeholder, a title, current and old price texts, an
 * ingredients title, a delete button, a BeverageProductCounter and a sub-products RecyclerView.
 * The inflate overloads produce the view tree and pass it to bind, which checks the ten child ids
 * in order and throws on the first missing one. getRoot returns the SwipeLayout itself.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BeverageProductCounter;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCartBeverageBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as SwipeLayout rather than a plain View.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatTextView cartIngredientsTitle;

  @NonNull
  public final AppCompatTextView cartProductOldPrice;

  @NonNull
  public final AppCompatImageView cartProductPhoto;

  @NonNull
  public final AppCompatTextView cartProductPrice;

  @NonNull
  public final AppCompatTextView cartProductTitle;

  /**
   * An app-defined BeverageProductCounter; bind assigns whatever view carries counter_view to this
   * type, so a layout declaring another class there fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final BeverageProductCounter counterView;

  @NonNull
  public final AppCompatImageButton deleteButton;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final CardView productImageContainer;

  /**
   * Nested list for the product's sub-items; this binding only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subProductsRecycler;

  private ItemCartBeverageBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatTextView cartIngredientsTitle,
      @NonNull AppCompatTextView cartProductOldPrice,
      @NonNull AppCompatImageView cartProductPhoto,
      @NonNull AppCompatTextView cartProductPrice,
      @NonNull AppCompatTextView cartProductTitle,
      @NonNull BeverageProductCounter counterView, @NonNull AppCompatImageButton deleteButton,
      @NonNull AppCompatImageView placeholder, @NonNull CardView productImageContainer,
      @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.deleteButton = deleteButton;
    this.placeholder = placeholder;
    this.productImageContainer = productImageContainer;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the SwipeLayout's own layout width and height are not converted into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the SwipeLayout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_cart_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBeverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ten lookups below run in field-name order and stop at the first absent child, so later
      // ids are never searched once one fails.
      id = R.id.cart_ingredients_title;
      AppCompatTextView cartIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.cart_product_old_price;
      AppCompatTextView cartProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartProductOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      AppCompatImageView cartProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = R.id.cart_product_price;
      AppCompatTextView cartProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_title;
      AppCompatTextView cartProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartProductTitle == null) {
        break missingId;
      }

      id = R.id.counter_view;
      BeverageProductCounter counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      AppCompatImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      CardView productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a SwipeLayout.
      return new ItemCartBeverageBinding((SwipeLayout) rootView, cartIngredientsTitle,
          cartProductOldPrice, cartProductPhoto, cartProductPrice, cartProductTitle, counterView,
          deleteButton, placeholder, productImageContainer, subProductsRecycler);
    }
    // id still holds the lookup that failed, for example cart_product_price when only that view is
    // absent, and getResourceName expands it into the full resource name shown in the message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
