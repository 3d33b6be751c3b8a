/*
 * Binds the content_video_player_controls layout: a LinearLayout root holding a view with the
 * playPause id and a SeekBar. inflate builds the tree, optionally attaches it, and returns bind's
 * result. bind looks up the two child ids and then exposes the root itself as videoViewController,
 * so that field and getRoot refer to the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentVideoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View playPause;

  @NonNull
  public final SeekBar seekBar;

  /**
   * This is the same object as rootView. bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout videoViewController;

  private ContentVideoPlayerControlsBinding(@NonNull LinearLayout rootView,
      @NonNull View playPause, @NonNull SeekBar seekBar,
      @NonNull LinearLayout videoViewController) {
    this.rootView = rootView;
    this.playPause = playPause;
    this.seekBar = seekBar;
    this.videoViewController = videoViewController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while the root stays unattached until the optional
    // addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.content_video_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoPlayerControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.playPause;
      // Typed as View, so any view class with this id is accepted. Callers must cast it to use
      // widget-specific methods.
      View playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after both children were found.
      LinearLayout videoViewController = (LinearLayout) rootView;

      return new ContentVideoPlayerControlsBinding((LinearLayout) rootView, playPause, seekBar,
          videoViewController);
    }
    // Only the playPause and seekBar lookups can break here. For example, a missing SeekBar leaves
    // id at R.id.seekBar, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
