/*
 * Wraps the fragment_violet_feed_full_view layout: a CoordinatorLayout root with a
 * CollapsingToolbarLayout, a featured image, a RecyclerView and a toolbar. The static inflate
 * methods create the views and call bind, which looks up the four children. bind builds the
 * binding only when all four are present and otherwise reports the missing one by name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentVioletFeedFullViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final AppCompatImageView ivFeatured;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentVioletFeedFullViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbarLayout,
      @NonNull AppCompatImageView ivFeatured, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.ivFeatured = ivFeatured;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletFeedFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for layout params, and attaching is left to the later
   * addView. Passing attachToParent true with a null parent fails there.
   */
  @NonNull
  public static FragmentVioletFeedFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_violet_feed_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletFeedFullViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order collapseToolbarLayout, ivFeatured, rv, toolbar, and id is
    // updated before each lookup. At the throw, id identifies the first absent view, for example
    // ivFeatured if the collapsing layout was found but the image was not.
    missingId: {
      id = R.id.collapseToolbarLayout;
      CollapsingToolbarLayout collapseToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivFeatured;
      AppCompatImageView ivFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVioletFeedFullViewBinding((CoordinatorLayout) rootView,
          collapseToolbarLayout, ivFeatured, rv, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // line runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
