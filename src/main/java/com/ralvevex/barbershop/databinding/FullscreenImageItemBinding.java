/*
 * Binds fullscreen_image_item, a CoordinatorLayout root holding one TouchImageView; inflate
 * creates the tree and bind checks that the image view exists before wrapping both.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TouchImageView;

public final class FullscreenImageItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TouchImageView touchImage;

  private FullscreenImageItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TouchImageView touchImage) {
    this.rootView = rootView;
    this.touchImage = touchImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true the root is added by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fullscreen_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenImageItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // With one required view, the only way out of this block by break is a missing touchImage, so
    // the message always names that id.
    missingId: {
      id = R.id.touchImage;
      TouchImageView touchImage = ViewBindings.findChildViewById(rootView, R.id.touchImage);
      if (touchImage == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new FullscreenImageItemBinding((CoordinatorLayout) rootView, touchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
