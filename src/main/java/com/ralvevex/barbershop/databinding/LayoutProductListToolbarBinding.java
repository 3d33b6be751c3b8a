/*
 * Holds the product list toolbar layout: a LinearLayout root containing an AnimatedSearchView from
 * this app and an AppCompat Toolbar. Both inflate overloads finish in bind, which looks up the
 * search view first and the toolbar second. bind builds the binding only when both exist and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.AnimatedSearchView;

public final class LayoutProductListToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedSearchView animatedSearchView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutProductListToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedSearchView animatedSearchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedSearchView = animatedSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind gets the toolbar root rather than the parent, while
    // the parent still provides LayoutParams. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductListToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it pointing at the missing view.
      id = R.id.animated_search_view;
      AnimatedSearchView animatedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (animatedSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment casts to androidx.appcompat.widget.Toolbar, so an android.widget.Toolbar
      // under this id throws a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutProductListToolbarBinding((LinearLayout) rootView, animatedSearchView,
          toolbar);
    }
    // With the toolbar missing, the message ends in "id/toolbar", in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
