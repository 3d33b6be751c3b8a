/*
 * Provides typed references for the fragment_violet_feed_list layout: a FloatingActionButton, a
 * search field with its TextInputLayout, a RecyclerView, a SwipeRefreshLayout and a toolbar, all
 * under a CoordinatorLayout root. inflate creates the tree and delegates to bind, which resolves
 * the six ids one after another. bind constructs the binding only if every view is found. The
 * fields are final and public, so callers read the views directly.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVioletFeedListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnScrollToTop;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, once all six lookups have returned non-null views; private access
   * keeps instances from being made with missing views.
   */
  private FragmentVioletFeedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnScrollToTop, @NonNull TextInputEditText etSearch,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputLayout tilSearch, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.etSearch = etSearch;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done detached, so parent only provides layout params. With attachToParent false
   * the caller attaches the returned root itself. With true it is added to parent here, and parent
   * must be non-null.
   */
  @NonNull
  public static FragmentVioletFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_violet_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFeedListBinding bind(@NonNull View rootView) {
    int id;
    // This block has one exit by return and one by break, and any null result breaks out with id
    // holding that lookup's id. The checks run in the order btnScrollToTop, etSearch, rv,
    // swipeRefresh, tilSearch, toolbar, so the error names the earliest missing view. For example,
    // it names swipeRefresh when only swipeRefresh and toolbar are absent.
    missingId: {
      id = R.id.btnScrollToTop;
      FloatingActionButton btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVioletFeedListBinding((CoordinatorLayout) rootView, btnScrollToTop,
          etSearch, rv, swipeRefresh, tilSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
