/*
 * Binds a coupon dialog layout that exposes no child views, so the binding holds only the root
 * LinearLayout; inflate builds the view tree and bind wraps its root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class DialogFashionShopCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFashionShopCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFashionShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFashionShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fashion_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFashionShopCouponBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView for callers that ignore the NonNull annotation; with
    // no child lookups here, the cast below is the only other way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFashionShopCouponBinding((LinearLayout) rootView);
  }
}
