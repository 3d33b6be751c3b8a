/*
 * Binds the fragment_substance_create_feed layout, a CoordinatorLayout root, to five required
 * children: two MaterialButtons, two RecyclerViews and a LinearLayout field named toolbar. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves each child by id
 * and builds the binding only when all five are found; otherwise it throws. The fields are final,
 * so a binding always refers to the one view tree it was created from.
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

public final class FragmentSubstanceCreateFeedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, held here as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNextDone;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvEdit;

  /**
   * Typed as a LinearLayout, so R.id.toolbar in this layout must be a LinearLayout or one of its
   * subclasses; the assignment from findChildViewById is otherwise unchecked until the view is
   * used.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentSubstanceCreateFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNextDone,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvEdit,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextDone = btnNextDone;
    this.rvBottom = rvBottom;
    this.rvEdit = rvEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so root here is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_substance_create_feed, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceCreateFeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Example: if rvEdit is absent, btnBack, btnNextDone and rvBottom are found, then id becomes
    // R.id.rvEdit. The break leaves the block with that id, and toolbar is never looked up.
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

      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rvEdit;
      RecyclerView rvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. Any other root type throws
      // ClassCastException even though all five children were found.
      return new FragmentSubstanceCreateFeedBinding((CoordinatorLayout) rootView, btnBack,
          btnNextDone, rvBottom, rvEdit, toolbar);
    }
    // Builds the message from the id of the first failed lookup. The NullPointerException below
    // stops any binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
