/*
 * Wraps R.layout.item_fashion_featured, a layout made of one AppCompatImageView root with nothing
 * else bound. inflate passes the inflated root to bind, which rejects null and casts it to that
 * image type.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemFashionFeaturedBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemFashionFeaturedBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionFeaturedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not an AppCompatImageView fails here with ClassCastException. No
    // named-id message is produced for that case.
    return new ItemFashionFeaturedBinding((AppCompatImageView) rootView);
  }
}
