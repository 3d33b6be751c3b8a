/*
 * Binds the item_post_attachment layout to typed fields: a FrameLayout root holding a remove
 * button and its icon, a crop image, the main image, and progress, upload-done and video-marker
 * areas. Both inflate overloads end in bind, which looks up each child by ID in a fixed order and
 * builds the binding only once all seven are found; otherwise it throws, naming the first missing
 * view. Callers then show, hide or fill these views directly through the public final fields.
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

public final class ItemPostAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonRemove;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout progressBarArea;

  @NonNull
  public final FrameLayout uploadDoneOverlay;

  @NonNull
  public final FrameLayout videoMarkerArea;

  private ItemPostAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonRemove, @NonNull ImageView crop, @NonNull ImageView iconRemove,
      @NonNull ImageView image, @NonNull FrameLayout progressBarArea,
      @NonNull FrameLayout uploadDoneOverlay, @NonNull FrameLayout videoMarkerArea) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.crop = crop;
    this.iconRemove = iconRemove;
    this.image = image;
    this.progressBarArea = progressBarArea;
    this.uploadDoneOverlay = uploadDoneOverlay;
    this.videoMarkerArea = videoMarkerArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; the view is added only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAttachmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID, so
    // reaching the return means every child was found.
    missingId: {
      id = R.id.button_remove;
      // findChildViewById returns null rather than throwing when no view with the ID is found,
      // which is what the break checks rely on.
      FrameLayout buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar_area;
      FrameLayout progressBarArea = ViewBindings.findChildViewById(rootView, id);
      if (progressBarArea == null) {
        break missingId;
      }

      id = R.id.upload_done_overlay;
      FrameLayout uploadDoneOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoneOverlay == null) {
        break missingId;
      }

      id = R.id.video_marker_area;
      FrameLayout videoMarkerArea = ViewBindings.findChildViewById(rootView, id);
      if (videoMarkerArea == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a layout whose root is not a
      // FrameLayout fails here with ClassCastException rather than the missing-view error.
      return new ItemPostAttachmentBinding((FrameLayout) rootView, buttonRemove, crop, iconRemove,
          image, progressBarArea, uploadDoneOverlay, videoMarkerArea);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name,
    // so if crop and image were both absent the message names crop, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
