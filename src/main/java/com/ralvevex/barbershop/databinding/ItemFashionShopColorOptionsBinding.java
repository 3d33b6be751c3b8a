/*
 * Binds R.layout.item_fashion_shop_color_options, whose root is a MaterialCardView holding an
 * AppCompatImageView exposed as ivCross. inflate builds the tree and delegates to bind. bind
 * either returns the binding or throws with the resource name of the missing child.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFashionShopColorOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivCross;

  private ItemFashionShopColorOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivCross) {
    this.rootView = rootView;
    this.ivCross = ivCross;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The card becomes the parent's child solely
    // through the addView call that follows.
    View root = inflater.inflate(R.layout.item_fashion_shop_color_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopColorOptionsBinding bind(@NonNull View rootView) {
    int id;
    // With ivCross as the only required child, a missing view always reports R.id.ivCross.
    missingId: {
      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or a subclass; any other root type throws
      // ClassCastException once the child has been found.
      return new ItemFashionShopColorOptionsBinding((MaterialCardView) rootView, ivCross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
