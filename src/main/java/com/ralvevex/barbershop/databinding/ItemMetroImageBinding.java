/*
 * Wraps the item_metro_image layout, whose root view is itself an AppCompatImageView, so the
 * binding holds no child fields and getRoot returns that image view directly. inflate builds the
 * view and passes it to bind, which only checks for null and casts.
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

public final class ItemMetroImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemMetroImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetroImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetroImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metro_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetroImageBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup happens here; a root that is not an AppCompatImageView fails this cast with
    // a ClassCastException.
    return new ItemMetroImageBinding((AppCompatImageView) rootView);
  }
}
