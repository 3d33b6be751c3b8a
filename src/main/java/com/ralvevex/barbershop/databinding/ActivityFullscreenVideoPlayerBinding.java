/*
 * Binds the activity_fullscreen_video_player layout, rooted in a FrameLayout, to a back button
 * image and a PlayerOwnerPlayerView. inflate creates the tree from the layout and delegates to
 * bind. bind finds backButton and then playerView, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView;

public final class ActivityFullscreenVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PlayerOwnerPlayerView playerView;

  private ActivityFullscreenVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull PlayerOwnerPlayerView playerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fullscreen_video_player, parent, false);
    // With attachToParent true, parent must be non-null, otherwise this call throws before any
    // binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      // This lookup runs only after backButton was found. A child with this id but of another
      // class fails with ClassCastException here, not with the missing-view message.
      PlayerOwnerPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout is what ties the layout's root type to getRoot's return
      // type.
      return new ActivityFullscreenVideoPlayerBinding((FrameLayout) rootView, backButton,
          playerView);
    }
    // Reached only by a break, with id naming whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
