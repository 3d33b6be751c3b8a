/*
 * Binds the discounted product item: a LinearLayout root holding two text views, one for the
 * product name and one for the discount value. inflate reads the layout and passes its root to
 * bind. bind looks up the name view before the value view and builds the binding only when both
 * are found.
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

public final class ItemSubstanceDiscountedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountedProductNameTv;

  @NonNull
  public final TextView discountedValueTv;

  /**
   * The constructor is reachable only from bind, so both text view fields are always set whenever
   * an instance exists.
   */
  private ItemSubstanceDiscountedProductBinding(@NonNull LinearLayout rootView,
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
  public static ItemSubstanceDiscountedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDiscountedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_substance_discounted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDiscountedProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // If the name view is absent, the break leaves id at discounted_product_name_tv and the
      // value view is never looked up, so the exception names that id.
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

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ItemSubstanceDiscountedProductBinding((LinearLayout) rootView,
          discountedProductNameTv, discountedValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
