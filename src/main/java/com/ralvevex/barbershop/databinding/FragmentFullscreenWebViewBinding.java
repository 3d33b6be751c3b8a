/*
 * Gives typed access to the fragment_fullscreen_web_view layout: a FrameLayout root with a single
 * VideoHostingView child located by id. Both inflate overloads end in bind. bind checks that the
 * child exists and throws NullPointerException naming its id if not, so a holder never lacks the
 * hosting view.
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

public final class FragmentFullscreenWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoHostingView videoHostingView;

  private FragmentFullscreenWebViewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; the parent, if any, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_fullscreen_web_view, parent, false);
    // Attaching here needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.videoHostingView;
      // The lookup skips rootView itself and returns null when rootView is not a ViewGroup, which
      // leads to the missing-view error.
      VideoHostingView videoHostingView = ViewBindings.findChildViewById(rootView, id);
      if (videoHostingView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is a
      // different class.
      return new FragmentFullscreenWebViewBinding((FrameLayout) rootView, videoHostingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
