/*
 * Binds a row layout with a LinearLayout root and three required children: the image ivProduct and
 * the text views tvName and tvPrice. Both inflate overloads build
 * R.layout.item_fashion_shop_propose and hand it to bind. bind looks each child up in turn and
 * throws on the first one missing, so a binding exists only when all three are present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemFashionShopProposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ItemFashionShopProposeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_fashion_shop_propose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopProposeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivProduct, tvName, tvPrice and stop at the first null. For example,
    // if ivProduct is found but tvName is not, the break leaves id equal to R.id.tvName and
    // tvPrice is never searched.
    missingId: {
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only with all three children found. The LinearLayout cast throws
      // ClassCastException for a root of another class.
      return new ItemFashionShopProposeBinding((LinearLayout) rootView, ivProduct, tvName, tvPrice);
    }
    // Converts the failing numeric id into its resource name so the message states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
