/*
 * Wraps the item_substance_edit_image layout, whose root is one ShapeableImageView and which
 * exposes no child views. Callers either inflate the layout through this class or pass an existing
 * view to bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceEditImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemSubstanceEditImageBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that a given parent only supplies layout params. Attaching
    // happens through addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ShapeableImageView.
    return new ItemSubstanceEditImageBinding((ShapeableImageView) rootView);
  }
}
