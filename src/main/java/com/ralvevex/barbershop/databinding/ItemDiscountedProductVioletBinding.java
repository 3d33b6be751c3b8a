/*
 * Wraps item_discounted_product_violet, a LinearLayout root with two TextViews, and exposes them
 * as final fields. inflate inflates that layout, attaches it when asked, and passes the root to
 * bind. bind finds both children by id, throws on the first one missing, and only then casts the
 * root and constructs the binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemDiscountedProductVioletBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedProductNameTv;

  @NonNull
  public final TextView discountedValueTv;

  private ItemDiscountedProductVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountedProductNameTv, @NonNull TextView discountedValueTv) {
    this.rootView = rootView;
    this.discountedProductNameTv = discountedProductNameTv;
    this.discountedValueTv = discountedValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountedProductVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountedProductVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is manual below, and
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_discounted_product_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountedProductVioletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Uses the same two ids as ItemDiscountedProductBlueberryBinding; since only ids and the
      // LinearLayout root type are checked, a root from that other layout binds here too.
      id = R.id.discounted_product_name_tv;
      TextView discountedProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductNameTv == null) {
        break missingId;
      }

      id = R.id.discounted_value_tv;
      TextView discountedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountedValueTv == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a non-LinearLayout root holding both ids fails with
      // ClassCastException.
      return new ItemDiscountedProductVioletBinding((LinearLayout) rootView,
          discountedProductNameTv, discountedValueTv);
    }
    // If both children are absent, the first lookup breaks and the message names
    // discounted_product_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
