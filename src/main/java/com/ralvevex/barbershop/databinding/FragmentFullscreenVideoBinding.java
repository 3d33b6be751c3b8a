/*
 * Gives typed access to the fragment_fullscreen_video layout: a FrameLayout root and one
 * PlayerOwnerPlayerView found among its children by id. The inflate overloads build the tree and
 * hand its root to bind. bind throws NullPointerException naming the id when the player view is
 * absent, so a holder always has a player.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView;

public final class FragmentFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerOwnerPlayerView videoView;

  private FragmentFullscreenVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerOwnerPlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the FrameLayout root that bind casts;
    // attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.fragment_fullscreen_video, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.videoView;
      // Searches only inside the root's children, so a root view carrying this id would not count.
      PlayerOwnerPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast happens only after the lookup, so a root of another class throws
      // ClassCastException here.
      return new FragmentFullscreenVideoBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
