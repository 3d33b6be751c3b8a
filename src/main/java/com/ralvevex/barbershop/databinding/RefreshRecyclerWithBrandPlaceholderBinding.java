/*
 * Binds the views of the refresh_recycler_with_brand_placeholder layout, whose root is a
 * SwipeRefreshLayout holding a BrandPlaceholderView, a ProgressBar and a
 * RecyclerViewWithEmptyPlaceholder. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and returns a binding with final references, or
 * throws if a child is absent. Callers keep the binding and reach children through its public
 * fields instead of repeating lookups.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.BrandPlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class RefreshRecyclerWithBrandPlaceholderBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BrandPlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * Refers to the same object as rootView, because bind casts the root once more to fill this
   * field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private RefreshRecyclerWithBrandPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BrandPlaceholderView emptyPlaceholder, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerWithBrandPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerWithBrandPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater derive layout params from the parent
    // without attaching; attaching happens separately below. When attachToParent is true, parent
    // must not be null, or addView fails.
    View root = inflater.inflate(R.layout.refresh_recycler_with_brand_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerWithBrandPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id naming the
    // first missing view, and the exception below reports exactly that view.
    missingId: {
      id = R.id.empty_placeholder;
      BrandPlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerViewWithEmptyPlaceholder recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new RefreshRecyclerWithBrandPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
