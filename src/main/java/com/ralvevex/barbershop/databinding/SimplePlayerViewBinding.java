/*
 * Binds the simple_player_view layout, whose ConstraintLayout root holds a play button, a
 * CircularProgressView buffering indicator, an ExoPlayer AspectRatioFrameLayout, a placeholder
 * View and a shutter ImageView. The inflate overloads create the tree and pass it to bind. bind
 * finds the five children in a fixed order and builds a binding from them. If any child is absent,
 * bind throws an exception naming the first missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class SimplePlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customPlayButton;

  /**
   * Progress view from a third-party library, stored under the exo_buffering id.
   */
  @NonNull
  public final CircularProgressView exoBuffering;

  /**
   * ExoPlayer's aspect-ratio frame found by the exo_content_frame id.
   */
  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  /**
   * Held only as a plain View, so callers that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final ImageView exoShutter;

  private SimplePlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customPlayButton, @NonNull CircularProgressView exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull ImageView exoShutter) {
    this.rootView = rootView;
    this.customPlayButton = customPlayButton;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoShutter = exoShutter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so layout params come from the layout
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here. When attachToParent is true it must be non-null,
    // because addView runs on it.
    View root = inflater.inflate(R.layout.simple_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in declared order, each storing its id first. For example, if only
    // exo_content_frame and exo_shutter were missing, the break happens at exo_content_frame and
    // the exception names that id.
    missingId: {
      id = R.id.custom_play_button;
      ImageView customPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (customPlayButton == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      CircularProgressView exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      // Any view type satisfies this lookup, since the target is a plain View.
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      ImageView exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      // Returned only after all five children are found. Throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new SimplePlayerViewBinding((ConstraintLayout) rootView, customPlayButton, exoBuffering,
          exoContentFrame, exoControllerPlaceholder, exoShutter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
