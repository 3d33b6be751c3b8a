/*
 * Binds the item_substance_feed_video layout: a FrameLayout root containing a MaterialButton
 * btnPlay and an AppCompatImageView ivThumbnail. bind finds btnPlay first and ivThumbnail second,
 * and only with both present does it cast the root and build the binding. Otherwise it throws a
 * NullPointerException naming the missing id. inflate inflates the layout and routes it through
 * the same bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceFeedVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  private ItemSubstanceFeedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPlay, @NonNull AppCompatImageView ivThumbnail) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_substance_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to its own id, which the code after the
    // block turns into the message.
    missingId: {
      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new ItemSubstanceFeedVideoBinding((FrameLayout) rootView, btnPlay, ivThumbnail);
    }
    // For a layout lacking ivThumbnail, the name of that id ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
