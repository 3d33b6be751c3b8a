/*
 * Binds the substance_chat_refresh_recycler_with_placeholder layout, a SwipeRefreshLayout root
 * containing a PlaceholderView, a ProgressBar and a RecyclerViewWithEmptyPlaceholder. inflate
 * builds the view tree and bind turns it into a binding of final references. The root is exposed
 * both as getRoot and as swipeRefresh, so the two refer to one view.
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
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class SubstanceChatRefreshRecyclerWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  /**
   * Same instance as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private SubstanceChatRefreshRecyclerWithPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PlaceholderView emptyPlaceholder, @NonNull ProgressBar pbLoading,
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
  public static SubstanceChatRefreshRecyclerWithPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for adding getRoot to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubstanceChatRefreshRecyclerWithPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params. Attaching happens
    // afterwards, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.substance_chat_refresh_recycler_with_placeholder, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstanceChatRefreshRecyclerWithPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching the root's descendants. Breaking out keeps the id
    // of the view that failed, so the error names the first missing one in the order
    // empty_placeholder, pb_loading, recycler.
    missingId: {
      id = R.id.empty_placeholder;
      PlaceholderView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all children exist. Throws ClassCastException if the root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new SubstanceChatRefreshRecyclerWithPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
