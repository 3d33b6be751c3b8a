/*
 * Binds the feed_video_view_common layout, whose root must be a FrameLayout, to typed handles for
 * a like image, a fullscreen button, two thumbnail views and a StyleablePlayerView. Callers either
 * use inflate, which builds the tree and hands its root to bind, or call bind on a tree that
 * already exists. bind stops at the first child it cannot find and throws a NullPointerException
 * naming it, so any binding it returns has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.videoplayer.StyleablePlayerView;

public final class FeedVideoViewCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  /**
   * This is not a child lookup: bind stores the root FrameLayout itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageButton openFullscreenButton;

  @NonNull
  public final ImageView thumbnailPlayButton;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final StyleablePlayerView videoView;

  private FeedVideoViewCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animatedLike, @NonNull FrameLayout mediaContainer,
      @NonNull ImageButton openFullscreenButton, @NonNull ImageView thumbnailPlayButton,
      @NonNull ImageView thumbnailView, @NonNull StyleablePlayerView videoView) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.mediaContainer = mediaContainer;
    this.openFullscreenButton = openFullscreenButton;
    this.thumbnailPlayButton = thumbnailPlayButton;
    this.thumbnailView = thumbnailView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_video_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoViewCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = ViewBindings.findChildViewById(rootView, id);
      if (animatedLike == null) {
        break missingId;
      }

      // The root is used directly because the child lookup searches below the root and would not
      // match the root's own id. A root that is not a FrameLayout throws ClassCastException here,
      // before the remaining lookups run.
      FrameLayout mediaContainer = (FrameLayout) rootView;

      id = R.id.openFullscreenButton;
      ImageButton openFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (openFullscreenButton == null) {
        break missingId;
      }

      id = R.id.thumbnailPlayButton;
      ImageView thumbnailPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.videoView;
      StyleablePlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FeedVideoViewCommonBinding((FrameLayout) rootView, animatedLike, mediaContainer,
          openFullscreenButton, thumbnailPlayButton, thumbnailView, videoView);
    }
    // This is reached only by a break, when id still holds the lookup that failed. For example, if
    // thumbnailView is missing, the message ends in id/thumbnailView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
