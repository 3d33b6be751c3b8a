/*
 * Gives typed access to the LinearLayout from R.layout.item_fashion_shop_cart. Its six required
 * children are btnDelete, cartProductPhoto, cartProductPrice, cartProductTitle, counterView and
 * subProductsRecycler. inflate builds the tree and calls bind. bind searches for the six ids one
 * after another, records each id before searching, and stops at the first absent one to throw with
 * its resource name. When all are present, it passes them with the root to the private
 * constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;

public final class ItemFashionShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView cartProductPhoto;

  @NonNull
  public final TextView cartProductPrice;

  @NonNull
  public final TextView cartProductTitle;

  /**
   * counterView is typed as the app's own PositiveNumberPicker view. The layout element under
   * R.id.counter_view must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final PositiveNumberPicker counterView;

  /**
   * This nested RecyclerView is only located and exposed here. Any adapter or layout manager for
   * it has to be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView subProductsRecycler;

  private ItemFashionShopCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView cartProductPhoto, @NonNull TextView cartProductPrice,
      @NonNull TextView cartProductTitle, @NonNull PositiveNumberPicker counterView,
      @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root, which bind then casts.
    // Passing the parent still gives that root layout params suited to it.
    View root = inflater.inflate(R.layout.item_fashion_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopCartBinding bind(@NonNull View rootView) {
    int id;
    // The order below decides which id a broken layout reports. For example, if cart_product_price
    // and counter_view are both missing, the error names R.id.cart_product_price because its check
    // comes first.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      ImageView cartProductPhoto = ViewBindings.findChildViewById(rootView, id);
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
      // The lookup's generic result is cast to PositiveNumberPicker on assignment. A plain view
      // under this id would throw ClassCastException before the null check.
      PositiveNumberPicker counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      return new ItemFashionShopCartBinding((LinearLayout) rootView, btnDelete, cartProductPhoto,
          cartProductPrice, cartProductTitle, counterView, subProductsRecycler);
    }
    // Only a failed lookup leads here, since finding all six children returns early. So id is
    // always one of the six required ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
