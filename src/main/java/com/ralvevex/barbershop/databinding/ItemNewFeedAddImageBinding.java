/*
 * Wraps R.layout.item_new_feed_add_image, whose whole content is a single ShapeableImageView, so
 * the binding holds only the root. inflate creates that view and attaches it to a parent only on
 * request, then bind checks and casts it.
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

public final class ItemNewFeedAddImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemNewFeedAddImageBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_feed_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAddImageBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is that a view was given. A non-null
    // view of another type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewFeedAddImageBinding((ShapeableImageView) rootView);
  }
}
