/*
 * Wraps the item_pagination_loader layout and exposes the pb child of a FrameLayout root as a
 * final field. Each inflate overload inflates the layout and calls bind. bind resolves pb by id
 * and returns the binding, or throws a NullPointerException that names the id when the lookup
 * comes back null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemPaginationLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator pb;

  private ItemPaginationLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaginationLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaginationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the inflater leaves the view detached. The
    // addView below attaches it and needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_pagination_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaginationLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that, on break, the message below can name the lookup that
      // failed.
      id = R.id.pb;
      CircularProgressIndicator pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ItemPaginationLoaderBinding((FrameLayout) rootView, pb);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
