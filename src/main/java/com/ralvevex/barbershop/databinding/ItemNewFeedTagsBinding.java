/*
 * Wraps the item_new_feed_tags layout, whose root AppCompatTextView is the only view the binding
 * holds, so there are no child fields to resolve. inflate builds the view and passes it to bind,
 * which rejects null and casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedTagsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemNewFeedTagsBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_feed_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedTagsBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and leave getRoot returning null, so without this
    // explicit check a null argument would slip through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not an AppCompatTextView.
    return new ItemNewFeedTagsBinding((AppCompatTextView) rootView);
  }
}
