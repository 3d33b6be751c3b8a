/*
 * Holds typed references for a pull-to-refresh list screen rooted at a SwipeRefreshLayout: an
 * empty-state placeholder, a loading spinner, the list view and its FrameLayout container. The
 * root is also exposed as swipeRefresh. inflate builds the tree, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up the four children in order, throwing with the
 * name of the first missing ID, and then wraps the root. The fields are final, so each binding
 * belongs to exactly one inflated tree.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PlaceholderView;
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder;

public final class RefreshChatRecyclerWithPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceholderView emptyPlaceholder;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerViewWithEmptyPlaceholder recycler;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private RefreshChatRecyclerWithPlaceholderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PlaceholderView emptyPlaceholder, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerViewWithEmptyPlaceholder recycler, @NonNull FrameLayout rvContainer,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyPlaceholder = emptyPlaceholder;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.rvContainer = rvContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshChatRecyclerWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshChatRecyclerWithPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's own root. The explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_chat_recycler_with_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshChatRecyclerWithPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Order is placeholder, loading spinner, list, then container. A null at any step exits with
    // id on that ID and skips the remaining lookups. For example, a layout lacking pb_loading and
    // rv_container reports pb_loading.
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
      // The result is assigned to the custom list type directly, so a stock RecyclerView with this
      // ID fails with ClassCastException instead of the missing-ID error.
      RecyclerViewWithEmptyPlaceholder recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_container;
      FrameLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // swipeRefresh is the root, not a child. Its cast runs only after all four lookups succeed,
      // so a root of another type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // rootView and swipeRefresh end up as the same instance, so either can be used to control
      // the refresh indicator.
      return new RefreshChatRecyclerWithPlaceholderBinding((SwipeRefreshLayout) rootView,
          emptyPlaceholder, pbLoading, recycler, rvContainer, swipeRefresh);
    }
    // The reported name comes from whichever lookup left id set, which keeps the message tied to
    // the actual missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
