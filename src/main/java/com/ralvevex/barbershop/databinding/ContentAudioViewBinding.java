/*
 * Holds the animation, elapsed-time text and play/pause image of an audio-player row whose root is
 * a LinearLayout. The one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates the layout detached, adds the result to parent only if asked, and always
 * finishes in bind, which resolves each child by ID or throws naming the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.barbershop.R;

public final class ContentAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView audioFileTimeTv;

  @NonNull
  public final ImageView playPauseIv;

  private ContentAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView audioFileTimeTv,
      @NonNull ImageView playPauseIv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.audioFileTimeTv = audioFileTimeTv;
    this.playPauseIv = playPauseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout parameters. Attachment, if requested, is done explicitly below.
    View root = inflater.inflate(R.layout.content_audio_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAudioViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.audio_file_time_tv;
      TextView audioFileTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioFileTimeTv == null) {
        break missingId;
      }

      id = R.id.play_pause_iv;
      ImageView playPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // with ClassCastException after all lookups succeed.
      return new ContentAudioViewBinding((LinearLayout) rootView, animationView, audioFileTimeTv,
          playPauseIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
