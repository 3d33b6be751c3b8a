/*
 * Wraps a layout that is a single AppCompatImageView with no child views. inflate builds
 * R.layout.item_fashion_small_photo, and bind null-checks and casts the given view.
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

public final class ItemFashionSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemFashionSmallPhotoBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionSmallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionSmallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params here. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fashion_small_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionSmallPhotoBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a binding from holding a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an AppCompatImageView throws ClassCastException here.
    return new ItemFashionSmallPhotoBinding((AppCompatImageView) rootView);
  }
}
