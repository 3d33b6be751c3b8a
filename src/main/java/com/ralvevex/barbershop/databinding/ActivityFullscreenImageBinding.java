/*
 * Binds the activity_fullscreen_image layout, rooted in a CoordinatorLayout, to its back button
 * image and its TouchImageView. inflate builds the tree and passes it to bind. bind resolves
 * backButton first and touchImageView second, and throws naming whichever one is absent first.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TouchImageView;

public final class ActivityFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TouchImageView touchImageView;

  private ActivityFullscreenImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull TouchImageView touchImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.touchImageView = touchImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attachment happens afterwards and only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // If backButton was found but this lookup fails, id now names touchImageView, so the error
      // reports this view rather than the back button.
      id = R.id.touchImageView;
      TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, matching getRoot's return type.
      return new ActivityFullscreenImageBinding((CoordinatorLayout) rootView, backButton,
          touchImageView);
    }
    // A NullPointerException naming the missing id is thrown instead of building a binding with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
