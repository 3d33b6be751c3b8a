/*
 * Binds the profile layout, whose root is a ViewFlipper, to eleven typed fields. Ten of them are
 * children found by id. The eleventh, profileViewFlipper, is the root again. bind looks the
 * children up in a fixed order and stops at the first one not found, throwing a
 * NullPointerException with its resource name. Only when all ten exist is the private constructor
 * called. Both inflate overloads finish in bind, so a returned binding never holds a null view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserProfileBlueberryBinding implements ViewBinding {
  /**
   * Also exposed as profileViewFlipper; both fields hold the same instance.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * Not a child lookup: bind sets it to the root, so flipping it changes which of the root's
   * direct children is displayed.
   */
  @NonNull
  public final ViewFlipper profileViewFlipper;

  @NonNull
  public final Button sendMessageButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userDataLayout;

  @NonNull
  public final TextView userName;

  private FragmentUserProfileBlueberryBinding(@NonNull ViewFlipper rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backgroundImage,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout contentContainer, @NonNull CircleImageView photo,
      @NonNull FrameLayout photoContainer, @NonNull ViewFlipper profileViewFlipper,
      @NonNull Button sendMessageButton, @NonNull Toolbar toolbar,
      @NonNull LinearLayout userDataLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.collapseToolbar = collapseToolbar;
    this.contentContainer = contentContainer;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.profileViewFlipper = profileViewFlipper;
    this.sendMessageButton = sendMessageButton;
    this.toolbar = toolbar;
    this.userDataLayout = userDataLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the layout root for bind. With attachToParent
    // true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_profile_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding that
    // lookup's id. For example, if photo is absent, the app bar, background image, collapsing
    // toolbar and content container lookups have already passed, and the message names photo.
    missingId: {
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

      id = R.id.photo;
      // The lookup's generic result is cast to the variable's type, so a view with this id but
      // another class throws ClassCastException instead of returning null.
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never reach the missing-view
      // path. A root that is not a ViewFlipper throws ClassCastException here.
      ViewFlipper profileViewFlipper = (ViewFlipper) rootView;

      id = R.id.send_message_button;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar type, so the view with this id must be that class or a
      // subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_data_layout;
      LinearLayout userDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentUserProfileBlueberryBinding((ViewFlipper) rootView, appBarLayout,
          backgroundImage, collapseToolbar, contentContainer, photo, photoContainer,
          profileViewFlipper, sendMessageButton, toolbar, userDataLayout, userName);
    }
    // Reached only through a break. getResourceName turns the failing id into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
