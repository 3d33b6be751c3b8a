/*
 * Binds the activity_menu layout, a DrawerLayout root with a Compose-hosted drawer and a fragment
 * container. The inflate overloads supply bind with a freshly inflated tree. bind looks up the
 * drawer container, takes the root as the drawer layout, then looks up the fragment container. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ActivityMenuBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView drawerContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityMenuBinding(@NonNull DrawerLayout rootView, @NonNull ComposeView drawerContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.drawerContainer = drawerContainer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the DrawerLayout root; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // If drawerContainer is found but fragmentContainer is not, id is R.id.fragmentContainer when
    // control leaves the block, and that name is reported.
    missingId: {
      id = R.id.drawerContainer;
      ComposeView drawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      // The drawer layout is the root, so no lookup is needed. A root of another type throws
      // ClassCastException here, after drawerContainer has already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityMenuBinding((DrawerLayout) rootView, drawerContainer, drawerLayout,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
