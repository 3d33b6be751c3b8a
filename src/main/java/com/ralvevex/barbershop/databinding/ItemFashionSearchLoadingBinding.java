/*
 * Binds R.layout.item_fashion_search_loading: a FrameLayout root holding a ProgressBar stored in
 * the field pb. inflate creates the tree and passes it to bind. bind returns the binding when that
 * child is found and throws with its resource name when it is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemFashionSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  private ItemFashionSearchLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. attachToParent is honoured
    // separately below and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_fashion_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionSearchLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup's result is assigned to a ProgressBar, so a view with this id of another class
    // fails with ClassCastException rather than reaching the missing-id branch.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ItemFashionSearchLoadingBinding((FrameLayout) rootView, pb);
    }
    // Only R.id.pb can be named here, as it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
