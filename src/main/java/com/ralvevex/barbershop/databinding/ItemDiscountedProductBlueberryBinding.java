/*
 * Wraps item_discounted_product_blueberry, a LinearLayout root with two TextViews, and exposes
 * them as final fields. inflate inflates the layout, optionally attaches it, and passes the root
 * to bind. bind finds both children by id, throws on the first one missing, and only then casts
 * the root and builds the binding.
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

public final class ItemDiscountedProductBlueberryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedProductNameTv;

  @NonNull
  public final TextView discountedValueTv;

  private ItemDiscountedProductBlueberryBinding(@NonNull LinearLayout rootView,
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
  public static ItemDiscountedProductBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountedProductBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and any attaching happens below; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_discounted_product_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountedProductBlueberryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These two ids are the same ones ItemDiscountedProductVioletBinding looks up, and bind
      // checks only ids and root type, so any LinearLayout holding both passes, including a root
      // inflated from that other layout.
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

      return new ItemDiscountedProductBlueberryBinding((LinearLayout) rootView,
          discountedProductNameTv, discountedValueTv);
    }
    // id holds whichever of the two lookups failed first; if both are absent the name reported is
    // discounted_product_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
