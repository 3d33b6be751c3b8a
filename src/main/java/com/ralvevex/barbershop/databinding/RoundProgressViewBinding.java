/*
 * Binds the round_progress_view layout, a FrameLayout root with two ImageViews and a
 * CircleProgress. inflate creates the tree and hands it to bind. bind fetches the children in
 * order and either returns a binding or throws naming the first missing id.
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
import com.ralvevex.barbershop.view.CircleProgress;

public final class RoundProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleProgress progress;

  private RoundProgressViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView image, @NonNull CircleProgress progress) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.round_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. After a break it still holds the view that failed, so the
    // message reports the first absent child among check_box, image and progress.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and throws ClassCastException if
      // the root is not a FrameLayout.
      return new RoundProgressViewBinding((FrameLayout) rootView, checkBox, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
