/*
 * Wraps the item_new_feed_list layout, whose root is a RecyclerView, so this binding exposes that
 * list directly through getRoot with no child views. inflate hands the inflated view to bind,
 * which throws NullPointerException on null and casts to RecyclerView.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemNewFeedListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params, and attaching
    // is done below if requested.
    View root = inflater.inflate(R.layout.item_new_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewFeedListBinding((RecyclerView) rootView);
  }
}
