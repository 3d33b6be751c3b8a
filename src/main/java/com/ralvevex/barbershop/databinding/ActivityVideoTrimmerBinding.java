/*
 * Binds the activity_video_trimmer layout, whose root is itself the K4LVideoTrimmer widget, so
 * getRoot and videoTrimmer return the same object. bind only checks the root for null and casts
 * it; it has no child lookups that could fail.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public final class ActivityVideoTrimmerBinding implements ViewBinding {
  @NonNull
  private final K4LVideoTrimmer rootView;

  @NonNull
  public final K4LVideoTrimmer videoTrimmer;

  private ActivityVideoTrimmerBinding(@NonNull K4LVideoTrimmer rootView,
      @NonNull K4LVideoTrimmer videoTrimmer) {
    this.rootView = rootView;
    this.videoTrimmer = videoTrimmer;
  }

  @Override
  @NonNull
  public K4LVideoTrimmer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes layout params. Attaching is done below, so bind gets the trimmer
    // root.
    View root = inflater.inflate(R.layout.activity_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException carrying only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException.
    K4LVideoTrimmer videoTrimmer = (K4LVideoTrimmer) rootView;

    return new ActivityVideoTrimmerBinding((K4LVideoTrimmer) rootView, videoTrimmer);
  }
}
