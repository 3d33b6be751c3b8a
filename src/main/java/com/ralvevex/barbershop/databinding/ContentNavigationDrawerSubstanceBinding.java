/*
 * Connects code to the views of the content_navigation_drawer_substance layout under a
 * LinearLayout root: a bottom menu, a hide icon, log-out and settings FrameLayouts, the navigation
 * RecyclerView and a SubstanceDrawerUserProfileView. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves six children by id in a fixed order and throws
 * NullPointerException naming the first absent id. Otherwise it builds the binding from the views
 * it found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceDrawerUserProfileView;

public final class ContentNavigationDrawerSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView drawerHideIcon;

  /**
   * Typed as FrameLayout, so the view with id log_out_button in this layout must be a FrameLayout
   * container.
   */
  @NonNull
  public final FrameLayout logOutButton;

  @NonNull
  public final RecyclerView navigationRecycler;

  @NonNull
  public final FrameLayout settingsButton;

  /**
   * Resolved like the other children, with the result typed as the layout's profile view class.
   */
  @NonNull
  public final SubstanceDrawerUserProfileView userProfile;

  private ContentNavigationDrawerSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull ImageView drawerHideIcon,
      @NonNull FrameLayout logOutButton, @NonNull RecyclerView navigationRecycler,
      @NonNull FrameLayout settingsButton,
      @NonNull SubstanceDrawerUserProfileView userProfile) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.drawerHideIcon = drawerHideIcon;
    this.logOutButton = logOutButton;
    this.navigationRecycler = navigationRecycler;
    this.settingsButton = settingsButton;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavigationDrawerSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavigationDrawerSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the separate addView step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_navigation_drawer_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavigationDrawerSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup, so after a break the throw reports the first
    // failure in the order bottom_menu, drawer_hide_icon, log_out_button, navigation_recycler,
    // settings_button, user_profile. For example, an absent user_profile leaves id at
    // R.id.user_profile after five successful lookups.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.drawer_hide_icon;
      ImageView drawerHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerHideIcon == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      FrameLayout logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.navigation_recycler;
      RecyclerView navigationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecycler == null) {
        break missingId;
      }

      id = R.id.settings_button;
      FrameLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.user_profile;
      // This is the last and only custom-typed lookup. It is reached only after the five standard
      // views above were found.
      SubstanceDrawerUserProfileView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ContentNavigationDrawerSubstanceBinding((LinearLayout) rootView, bottomMenu,
          drawerHideIcon, logOutButton, navigationRecycler, settingsButton, userProfile);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
