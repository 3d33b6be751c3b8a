/*
 * Binds the item_image_preview layout, whose root is itself an AppCompatImageView with no children
 * to look up. bind only checks for null and casts, so the binding exposes the image through
 * getRoot alone.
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

import java.util.Objects;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemImagePreviewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the image view rather than the parent.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // This throws a NullPointerException with the message rootView, because bind has no child
    // lookup that would catch a null root.
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other type throws ClassCastException here.
    return new ItemImagePreviewBinding((AppCompatImageView) rootView);
  }
}
