/*
 * Resolves the fragment_violet_create_feed layout into an object holding its CoordinatorLayout
 * root and five child views: two MaterialButtons, two RecyclerViews and a LinearLayout. The
 * inflate overloads create the view hierarchy and pass its root to bind. bind finds each child by
 * id and calls the private constructor only when every child is present. If any is absent, bind
 * throws with the name of the first one it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVioletCreateFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNextDone;

  /**
   * rv and rvBottom are both RecyclerViews bound from different ids. The constructor and the call
   * in bind must keep them in the same order, or the two fields would be swapped.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final LinearLayout toolbar;

  private FragmentVioletCreateFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNextDone,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvBottom, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextDone = btnNextDone;
    this.rv = rv;
    this.rvBottom = rvBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent-derived
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. attachToRoot is false so inflate
    // returns the layout root, and addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_violet_create_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletCreateFeedBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the break leaves it on the first missing view.
    // For example, a missing rvBottom is reported even if toolbar is also absent, since toolbar is
    // searched last.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNextDone;
      MaterialButton btnNextDone = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDone == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the layout root to be a CoordinatorLayout,
      // or it throws ClassCastException.
      return new FragmentVioletCreateFeedBinding((CoordinatorLayout) rootView, btnBack, btnNextDone,
          rv, rvBottom, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
