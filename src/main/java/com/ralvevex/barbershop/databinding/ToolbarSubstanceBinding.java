/*
 * Holds typed references to the views of the toolbar_substance layout: an AppBarLayout with a
 * CollapsingToolbarLayout, a Toolbar and its background view, a NestedScrollView and a FrameLayout
 * content container. The layout is inflated straight into a caller's parent, and that parent
 * serves as the binding's root. bind finds all six views by id and stops with a named error at the
 * first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

public final class ToolbarSubstanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout mainContentContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBackground;

  private ToolbarSubstanceBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull FrameLayout mainContentContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.mainContentContainer = mainContentContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout always goes into a parent container
   * here.
   */
  @NonNull
  public static ToolbarSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException carrying the message "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so after this call they are
    // already part of the caller's hierarchy.
    inflater.inflate(R.layout.toolbar_substance, parent);
    // Binding parent rather than the inflated view makes getRoot return the caller's container.
    // The six views are then searched for under parent, so parent must not already hold other
    // views that reuse these ids.
    return bind(parent);
  }

  @NonNull
  public static ToolbarSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go app_bar_layout, collapse_toolbar, main_content_container, nested_scroll_view,
    // toolbar, toolbar_background. id is set before each one, so a break reports the first absent
    // view in that order.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      FrameLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      // The background is bound as a plain View, so any view type with this id is accepted.
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The root is stored without a cast, so any view type is accepted as the root.
      return new ToolbarSubstanceBinding(rootView, appBarLayout, collapseToolbar,
          mainContentContainer, nestedScrollView, toolbar, toolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
