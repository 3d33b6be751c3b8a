/*
 * Holds typed references to the seven child views of a player-controller layout rooted at a
 * ConstraintLayout: two time labels, play and pause images, a progress bar, a background view and
 * a separator label. inflate builds the tree from the layout, optionally adds it to a parent, and
 * passes the new root to bind. bind finds each child by ID in a fixed order and throws, naming the
 * first one that is missing. Every field is set once in the constructor and never changes
 * afterwards.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NoPaddingDefaultTimeBar;

public final class PlayerControllerPlaceholderVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final NoPaddingDefaultTimeBar exoProgress;

  @NonNull
  public final View playerControllerBackground;

  @NonNull
  public final TextView slashTextView;

  private PlayerControllerPlaceholderVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull NoPaddingDefaultTimeBar exoProgress,
      @NonNull View playerControllerBackground, @NonNull TextView slashTextView) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.playerControllerBackground = playerControllerBackground;
    this.slashTextView = slashTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControllerPlaceholderVioletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerPlaceholderVioletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root is returned on its own. When attachToParent is true
    // the root is then added to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.player_controller_placeholder_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerPlaceholderVioletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run duration, pause, play, position, progress, background, then separator. Each null
    // breaks out of the block with id still pointing at that view. For example, a layout lacking
    // only exo_play gets through the first two lookups and reports exo_play, without ever checking
    // exo_position.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The found view is assigned to the declared type without a separate check, so a view with
      // this ID of another class fails with ClassCastException rather than the missing-ID error.
      NoPaddingDefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.player_controller_background;
      // Typed as plain View, so any widget carrying this ID is accepted.
      View playerControllerBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerBackground == null) {
        break missingId;
      }

      id = R.id.slash_text_view;
      TextView slashTextView = ViewBindings.findChildViewById(rootView, id);
      if (slashTextView == null) {
        break missingId;
      }

      // The root cast only happens after all seven children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than a missing-ID message.
      return new PlayerControllerPlaceholderVioletBinding((ConstraintLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, playerControllerBackground, slashTextView);
    }
    // Resolving id to its resource name makes the message identify the exact view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
