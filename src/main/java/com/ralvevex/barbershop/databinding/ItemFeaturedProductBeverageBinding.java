/*
 * Binds a product card layout with a CardView root and four required children: productImageView,
 * productNameTextView, productPriceTextView and wishButton. Both inflate overloads build
 * R.layout.item_featured_product_beverage and pass it to bind. bind finds each child by id and
 * throws on the first one missing, so a returned binding holds non-null references to all five
 * views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemFeaturedProductBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  /**
   * Typed as ImageView, so callers get ImageView methods rather than Button ones on this view.
   */
  @NonNull
  public final ImageView wishButton;

  /**
   * Private and fed only by bind, in the same order as its lookups.
   */
  private ItemFeaturedProductBeverageBinding(@NonNull CardView rootView,
      @NonNull ImageView productImageView, @NonNull TextView productNameTextView,
      @NonNull TextView productPriceTextView, @NonNull ImageView wishButton) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.wishButton = wishButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedProductBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedProductBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_featured_product_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedProductBeverageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go productImageView, productNameTextView, productPriceTextView, wishButton. If only
    // wishButton is absent, the three earlier views are found and discarded, id ends as
    // R.id.wishButton, and the message names it.
    missingId: {
      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.wishButton;
      ImageView wishButton = ViewBindings.findChildViewById(rootView, id);
      if (wishButton == null) {
        break missingId;
      }

      // The CardView cast is applied only after all children are found. A root of another class
      // throws ClassCastException.
      return new ItemFeaturedProductBeverageBinding((CardView) rootView, productImageView,
          productNameTextView, productPriceTextView, wishButton);
    }
    // Turns the id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
