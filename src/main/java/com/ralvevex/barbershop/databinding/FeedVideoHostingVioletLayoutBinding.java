/*
 * Maps feed_video_hosting_violet_layout onto five typed fields: the expandable comment, an image
 * view, a title, a VioletFeedUserInfoView and a FrameLayout named youtubeHolderFrame. inflate
 * inserts the layout into the given parent and binds the parent, and bind may also wrap any
 * existing view that contains these five children. A missing child stops bind with a
 * NullPointerException that names it, so a returned binding always has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

import java.util.Objects;

public final class FeedVideoHostingVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  @NonNull
  public final FrameLayout youtubeHolderFrame;

  private FeedVideoHostingVioletLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull VioletFeedUserInfoView userInfo, @NonNull FrameLayout youtubeHolderFrame) {
    this.rootView = rootView;
    this.comment = comment;
    this.imageView = imageView;
    this.title = title;
    this.userInfo = userInfo;
    this.youtubeHolderFrame = youtubeHolderFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoHostingVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check a null parent would reach bind, where the failed lookups end in a less
    // descriptive NullPointerException; this check names "parent" instead.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_video_hosting_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoHostingVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that, on a break, the throw below knows which view
    // was missing.
    missingId: {
      id = R.id.comment;
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The lookup result is cast to VioletFeedUserInfoView through the generic return type, so a
      // view of another class under this id fails with a ClassCastException rather than a null.
      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.youtubeHolderFrame;
      FrameLayout youtubeHolderFrame = ViewBindings.findChildViewById(rootView, id);
      if (youtubeHolderFrame == null) {
        break missingId;
      }

      return new FeedVideoHostingVioletLayoutBinding(rootView, comment, imageView, title, userInfo,
          youtubeHolderFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
