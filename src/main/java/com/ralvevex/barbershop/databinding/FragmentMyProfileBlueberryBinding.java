/*
 * Binds the views of the fragment_my_profile_blueberry layout, whose top view is a ViewFlipper, to
 * typed final fields so callers reach them without repeated id lookups. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required view by id in a fixed order, wraps
 * the edit-profile view in its own WidgetHeaderViewBinding, and hands everything to the private
 * constructor. If any required view is absent, no binding is built and an exception naming the
 * first missing id is thrown.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NonSwipeableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so every field is set once and holds a view found in the bound
 * layout; callers read the public final fields directly.
 */
public final class FragmentMyProfileBlueberryBinding implements ViewBinding {
  /**
   * The ViewFlipper at the top of the inflated layout; bind passes the same cast root for both
   * this and profileViewFlipper, so the two refer to one object.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout contentContainer;

  /**
   * A nested binding rather than a raw view: bind wraps the view found under edit_profile_button
   * with WidgetHeaderViewBinding.bind and stores the result here.
   */
  @NonNull
  public final WidgetHeaderViewBinding editProfileButton;

  @NonNull
  public final LinearLayout logoutProfileButton;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userDataLayout;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userName;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private FragmentMyProfileBlueberryBinding(@NonNull ViewFlipper rootView,
      @NonNull LinearLayout addressContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backgroundImage, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout contentContainer, @NonNull WidgetHeaderViewBinding editProfileButton,
      @NonNull LinearLayout logoutProfileButton, @NonNull CircleImageView photo,
      @NonNull FrameLayout photoContainer, @NonNull ViewFlipper profileViewFlipper,
      @NonNull RecyclerView tabRecycler, @NonNull Toolbar toolbar,
      @NonNull LinearLayout userDataLayout, @NonNull TextView userLocation,
      @NonNull TextView userName, @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.collapseToolbar = collapseToolbar;
    this.contentContainer = contentContainer;
    this.editProfileButton = editProfileButton;
    this.logoutProfileButton = logoutProfileButton;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.profileViewFlipper = profileViewFlipper;
    this.tabRecycler = tabRecycler;
    this.toolbar = toolbar;
    this.userDataLayout = userDataLayout;
    this.userLocation = userLocation;
    this.userName = userName;
    this.viewpager = viewpager;
  }

  /**
   * Returns the top view of the bound layout, the same object that was passed to bind, typed more
   * narrowly than the View the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no container supplies layout params and the root
   * is left unattached.
   */
  @NonNull
  public static FragmentMyProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false while still passing the parent, so the inflater can build
    // layout params from it; with attachToRoot true the inflater would return the parent instead
    // of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_my_profile_blueberry, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBlueberryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id always holds the id last looked up, so after a break it names the view that was missing.
    // The lookups run in alphabetical order of field name, so the first absent view in that order
    // is the one reported.
    missingId: {
      id = R.id.address_container;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches; a view of an unexpected class would fail the assignment with a ClassCastException
      // rather than reach the missing-view error.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.content_container;
      CoordinatorLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      View editProfileButton = ViewBindings.findChildViewById(rootView, id);
      // The null check comes before WidgetHeaderViewBinding.bind, so that call never receives
      // null; anything it throws about its own contents propagates out of this method unchanged.
      if (editProfileButton == null) {
        break missingId;
      }
      WidgetHeaderViewBinding binding_editProfileButton = WidgetHeaderViewBinding.bind(editProfileButton);

      id = R.id.logout_profile_button;
      LinearLayout logoutProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutProfileButton == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the profile view flipper, so it is cast instead
      // of searched for, and id is left at photo_container. A root that is not a ViewFlipper fails
      // here with ClassCastException.
      ViewFlipper profileViewFlipper = (ViewFlipper) rootView;

      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_data_layout;
      LinearLayout userDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataLayout == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and stored both as
      // rootView and as profileViewFlipper.
      return new FragmentMyProfileBlueberryBinding((ViewFlipper) rootView, addressContainer,
          appBarLayout, backgroundImage, collapseToolbar, contentContainer,
          binding_editProfileButton, logoutProfileButton, photo, photoContainer,
          profileViewFlipper, tabRecycler, toolbar, userDataLayout, userLocation, userName,
          viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view the layout lacks; for example, a null toolbar lookup leaves id at
    // R.id.toolbar and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
