/*
 * Wraps the item_new_feed_image layout, whose root is a single AppCompatImageView and the only
 * view held. Both inflate overloads end in bind, which null-checks the view and casts it, so
 * callers get the image view typed directly from getRoot.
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

public final class ItemNewFeedImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemNewFeedImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes from the XML
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewFeedImageBinding((AppCompatImageView) rootView);
  }
}
