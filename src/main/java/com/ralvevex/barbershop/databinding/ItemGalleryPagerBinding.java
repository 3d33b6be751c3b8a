/*
 * Binds the item_gallery_pager layout, a FrameLayout that holds a zoomable image view, a video
 * hosting view and a player view. inflate builds the tree and bind looks up the three children in
 * order, returning a binding only when all are present. The FrameLayout root is reached through
 * getRoot.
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
import com.ralvevex.barbershop.view.TouchImageView;
import com.ralvevex.barbershop.view.VideoHostingView;
import com.ralvevex.barbershop.view.videoplayer.PlayerOwnerPlayerView;

public final class ItemGalleryPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID touchImage; its class comes from this app's view package.
   */
  @NonNull
  public final TouchImageView touchImage;

  @NonNull
  public final VideoHostingView videoHostingView;

  /**
   * Found by the ID video_view, which differs from the videoHostingView ID.
   */
  @NonNull
  public final PlayerOwnerPlayerView videoView;

  private ItemGalleryPagerBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView touchImage, @NonNull VideoHostingView videoHostingView,
      @NonNull PlayerOwnerPlayerView videoView) {
    this.rootView = rootView;
    this.touchImage = touchImage;
    this.videoHostingView = videoHostingView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned view as the inflated FrameLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.item_gallery_pager, parent, false);
    // Attaching with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.touchImage;
      TouchImageView touchImage = ViewBindings.findChildViewById(rootView, id);
      if (touchImage == null) {
        break missingId;
      }

      id = R.id.videoHostingView;
      VideoHostingView videoHostingView = ViewBindings.findChildViewById(rootView, id);
      if (videoHostingView == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerOwnerPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all three lookups, so a wrong root type throws
      // ClassCastException only when every child exists.
      return new ItemGalleryPagerBinding((FrameLayout) rootView, touchImage, videoHostingView,
          videoView);
    }
    // id names the first failed lookup; if touchImage is missing, the message reports touchImage
    // and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
