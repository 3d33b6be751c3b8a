/*
 * Gives typed access to R.layout.item_new_feed_attachment_photo, a MaterialCardView root holding
 * an image, a ProgressBar and two text views, tvFeatured and tvPosition. inflate creates the card,
 * attaches it to a parent only if asked, and calls bind. bind resolves the four children by id in
 * order and throws on the first one that is absent, so a returned binding has every field
 * non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemNewFeedAttachmentPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatTextView tvFeatured;

  @NonNull
  public final AppCompatTextView tvPosition;

  private ItemNewFeedAttachmentPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView iv, @NonNull ProgressBar pb,
      @NonNull AppCompatTextView tvFeatured, @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.iv = iv;
    this.pb = pb;
    this.tvFeatured = tvFeatured;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAttachmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAttachmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout parameters for that parent.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_attachment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAttachmentPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup so the break leaves the failing one behind. For example,
    // a layout lacking pb breaks with id equal to R.id.pb, and tvFeatured and tvPosition are not
    // searched.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvFeatured;
      AppCompatTextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type throws ClassCastException here,
      // even after all four children were found.
      return new ItemNewFeedAttachmentPhotoBinding((MaterialCardView) rootView, iv, pb, tvFeatured,
          tvPosition);
    }
    // getResourceName gives the full name of the failed id, for example one ending in
    // :id/tvFeatured, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
