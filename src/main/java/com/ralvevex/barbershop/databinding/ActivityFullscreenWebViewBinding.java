/*
 * Binds the activity_fullscreen_web_view layout, a FrameLayout root holding one required
 * VideoHostingView. inflate builds the tree and passes it to bind. bind returns a binding that
 * exposes that view, or throws naming its id when the view is absent.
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
import com.ralvevex.barbershop.view.VideoHostingView;

public final class ActivityFullscreenWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoHostingView videoHostingView;

  private ActivityFullscreenWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull VideoHostingView videoHostingView) {
    this.rootView = rootView;
    this.videoHostingView = videoHostingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from the container's
    // layout params. Attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_fullscreen_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the error path can only ever name videoHostingView.
      id = R.id.videoHostingView;
      VideoHostingView videoHostingView = ViewBindings.findChildViewById(rootView, id);
      if (videoHostingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ActivityFullscreenWebViewBinding((FrameLayout) rootView, videoHostingView);
    }
    // The id is resolved to its resource name for the exception message, so no binding is returned
    // when the view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
