/*
 * Binds R.layout.item_new_feed_attachments, a LinearLayout root holding three AppCompatImageView
 * children: btnPickPhoto, btnPickVideo and btnTakePhoto. inflate creates the layout, attaches it
 * to a parent only on request, and hands it to bind. bind looks up the three children in that
 * order and throws with the name of the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPickPhoto;

  @NonNull
  public final AppCompatImageView btnPickVideo;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  private ItemNewFeedAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPickPhoto, @NonNull AppCompatImageView btnPickVideo,
      @NonNull AppCompatImageView btnTakePhoto) {
    this.rootView = rootView;
    this.btnPickPhoto = btnPickPhoto;
    this.btnPickVideo = btnPickVideo;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attachment follows below when the flag
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAttachmentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first null lookup ends the block with id still naming it. If btnPickVideo is absent, for
    // example, id stays R.id.btnPickVideo and btnTakePhoto is not looked up. The lookups search
    // below the root only, so the root is taken by cast.
    missingId: {
      id = R.id.btnPickPhoto;
      AppCompatImageView btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btnPickVideo;
      AppCompatImageView btnPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPickVideo == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      return new ItemNewFeedAttachmentsBinding((LinearLayout) rootView, btnPickPhoto, btnPickVideo,
          btnTakePhoto);
    }
    // Since only a break leads here, id is always a real R.id value, and its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
