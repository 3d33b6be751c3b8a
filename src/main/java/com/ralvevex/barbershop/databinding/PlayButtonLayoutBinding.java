/*
 * Wraps a layout whose root is a FrameLayout and exposes that single view twice: as the root and
 * as playButtonContainer. inflate builds the view tree and can add it to a parent. bind only casts
 * the root and does no child lookups.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class PlayButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playButtonContainer;

  private PlayButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playButtonContainer) {
    this.rootView = rootView;
    this.playButtonContainer = playButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without attaching.
    // Attaching happens explicitly below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.play_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayButtonLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding
    // holding nulls.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout playButtonContainer = (FrameLayout) rootView;
    return new PlayButtonLayoutBinding((FrameLayout) rootView, playButtonContainer);
  }
}
