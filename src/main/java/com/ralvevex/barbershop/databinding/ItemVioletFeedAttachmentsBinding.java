/*
 * Holds typed references to the item_violet_feed_attachments layout: a LinearLayout root with the
 * image views btnPickPhoto, btnPickVideo and btnTakePhoto. inflate creates the layout and hands
 * its root to bind. bind resolves each view by id and builds the binding only after all three are
 * found.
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

public final class ItemVioletFeedAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPickPhoto;

  @NonNull
  public final AppCompatImageView btnPickVideo;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  private ItemVioletFeedAttachmentsBinding(@NonNull LinearLayout rootView,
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
  public static ItemVioletFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletFeedAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root without the inflater attaching it. A true
    // attachToParent then adds the root by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_violet_feed_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletFeedAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order btnPickPhoto, btnPickVideo, btnTakePhoto. Because id is
    // updated before each check, a missing btnPickVideo leaves id equal to R.id.btnPickVideo when
    // the block is left.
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

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ItemVioletFeedAttachmentsBinding((LinearLayout) rootView, btnPickPhoto,
          btnPickVideo, btnTakePhoto);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
