/*
 * Wraps a layout whose only bound view is its MaterialCardView root. inflate builds it from
 * R.layout.item_fashion_shop_filter_color, and bind null-checks and casts the given view without
 * looking up any children.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFashionShopFilterColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemFashionShopFilterColorBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. It is added to parent below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fashion_shop_filter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopFilterColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialCardView throws ClassCastException, so only roots of this
    // layout may be passed in.
    return new ItemFashionShopFilterColorBinding((MaterialCardView) rootView);
  }
}
