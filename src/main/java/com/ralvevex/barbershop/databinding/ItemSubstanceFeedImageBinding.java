/*
 * Binds the feed image layout, whose root is itself a single AppCompatImageView, so the binding
 * holds only that root and does no child lookups. The inflate overloads inflate and optionally
 * attach it, then pass it to bind.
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

public final class ItemSubstanceFeedImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemSubstanceFeedImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the image view stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, so the view that reaches bind is the image view
    // itself.
    View root = inflater.inflate(R.layout.item_substance_feed_image, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedImageBinding bind(@NonNull View rootView) {
    // A null root is stopped here with the message rootView, because the annotation is not checked
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException rather than a
    // missing-view error.
    AppCompatImageView view = (AppCompatImageView) rootView;
    return new ItemSubstanceFeedImageBinding(view);
  }
}
