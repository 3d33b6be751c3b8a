/*
 * Binds the content_navigation_drawer_blueberry layout: a LinearLayout root containing a hide
 * icon, logout and settings containers, a bottom actions container and the navigation
 * RecyclerView. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * all five children by id in declaration order and stops at the first missing one, throwing with
 * its resource name. Otherwise it returns a binding that holds every view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentNavigationDrawerBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView drawerHideIcon;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final LinearLayout menuBottomActions;

  /**
   * bind stores this view without setting an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView navigationRecycler;

  @NonNull
  public final LinearLayout settingsContainer;

  private ContentNavigationDrawerBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerHideIcon, @NonNull LinearLayout logoutContainer,
      @NonNull LinearLayout menuBottomActions, @NonNull RecyclerView navigationRecycler,
      @NonNull LinearLayout settingsContainer) {
    this.rootView = rootView;
    this.drawerHideIcon = drawerHideIcon;
    this.logoutContainer = logoutContainer;
    this.menuBottomActions = menuBottomActions;
    this.navigationRecycler = navigationRecycler;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attaching is done afterwards with
    // addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_navigation_drawer_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order drawer_hide_icon, logout_container, menu_bottom_actions,
    // navigation_recycler, settings_container, and a break keeps id at the failed one. For
    // example, if only settings_container is absent, the four earlier lookups succeed and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.drawer_hide_icon;
      ImageView drawerHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerHideIcon == null) {
        break missingId;
      }

      id = R.id.logout_container;
      LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutContainer == null) {
        break missingId;
      }

      id = R.id.menu_bottom_actions;
      LinearLayout menuBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomActions == null) {
        break missingId;
      }

      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecycler == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ContentNavigationDrawerBlueberryBinding((LinearLayout) rootView, drawerHideIcon,
          logoutContainer, menuBottomActions, navigationRecycler, settingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
