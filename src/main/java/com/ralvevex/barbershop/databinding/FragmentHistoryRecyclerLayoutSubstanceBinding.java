/*
 * Binds the history recycler substance layout. It has the same shape as the blueberry one: a
 * SwipeRefreshLayout root holding a card, a loading ProgressBar, a RecyclerView and a LinearLayout
 * with id root. bind resolves the four descendants one after another and returns a binding only
 * when every lookup succeeds. A missing view ends in NullPointerException naming its id, and
 * swipeLayout is simply the root cast to its type.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentHistoryRecyclerLayoutSubstanceBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final CardView card;

  public final ProgressBar pbLoading;

  public final RecyclerView recycler;

  /**
   * This is the inner LinearLayout found by id root, not the SwipeRefreshLayout returned by
   * getRoot.
   */
  public final LinearLayout root;

  public final SwipeRefreshLayout swipeLayout;

  private FragmentHistoryRecyclerLayoutSubstanceBinding(SwipeRefreshLayout rootView, CardView card,
      ProgressBar pbLoading, RecyclerView recycler, LinearLayout root,
      SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.card = card;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.root = root;
    this.swipeLayout = swipeLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentHistoryRecyclerLayoutSubstanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHistoryRecyclerLayoutSubstanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the view it returns is the layout root rather than
    // parent. That root is added below only when attachToParent is set, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_history_recycler_layout_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHistoryRecyclerLayoutSubstanceBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw, carrying the id that failed. Because the
    // checks run card, pb_loading, recycler, root, a layout missing both pb_loading and root
    // reports only pb_loading.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // swipeLayout is not looked up: it is the root itself, so this cast throws
      // ClassCastException if the layout's top view is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;
      return new FragmentHistoryRecyclerLayoutSubstanceBinding((SwipeRefreshLayout) rootView, card,
          pbLoading, recycler, root, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
