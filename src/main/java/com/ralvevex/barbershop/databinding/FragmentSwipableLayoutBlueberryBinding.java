/*
 * Maps the views of a swipe-to-refresh layout onto fields: a loading indicator, a recycler and a
 * LinearLayout, with the refresh layout itself as the root. Inflation always ends in bind. bind
 * checks the three children in order, throws naming the first absent one, and otherwise wraps them
 * together with the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentSwipableLayoutBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A child LinearLayout whose id is root. It is not the view getRoot returns, which is the
   * SwipeRefreshLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Same instance as rootView, kept under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentSwipableLayoutBlueberryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler, @NonNull LinearLayout root,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.recycler = recycler;
    this.root = root;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipableLayoutBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipableLayoutBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a non-null parent only supplies layout params. The addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_swipable_layout_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipableLayoutBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id is the lookup that failed. For example, a layout lacking recycler stops
    // there and reports recycler, and the lookup for root never runs.
    missingId: {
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

      // Cast of the root itself; a root that is not a SwipeRefreshLayout throws ClassCastException
      // instead of the missing-view message.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSwipableLayoutBlueberryBinding((SwipeRefreshLayout) rootView, pbLoading,
          recycler, root, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
