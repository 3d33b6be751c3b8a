/*
 * Exposes the five views of feed_video_hosting_blueberry_layout as non-null public fields: the
 * expandable comment, an image, a title, a BlueberryFeedUserInfoView and the youtubeHolderFrame
 * container. inflate adds the layout's views into a caller's parent and binds that same parent, so
 * getRoot returns it. bind checks the five ids in the order comment, imageView, title, user_info,
 * youtubeHolderFrame. It either returns a complete binding or throws a NullPointerException naming
 * the first missing id.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

import java.util.Objects;

public final class FeedVideoHostingBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  @NonNull
  public final FrameLayout youtubeHolderFrame;

  /**
   * Private, so the only way in is bind, after all five lookups have returned views.
   */
  private FeedVideoHostingBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableTextView comment, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull BlueberryFeedUserInfoView userInfo, @NonNull FrameLayout youtubeHolderFrame) {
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
  public static FeedVideoHostingBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails on a null parent with the message "parent" before inflation, since the binding is
    // built from the parent itself.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_video_hosting_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedVideoHostingBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.user_info;
      BlueberryFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Checked last, so a missing youtubeHolderFrame is reported only if the other four views
      // were found.
      id = R.id.youtubeHolderFrame;
      FrameLayout youtubeHolderFrame = ViewBindings.findChildViewById(rootView, id);
      if (youtubeHolderFrame == null) {
        break missingId;
      }

      return new FeedVideoHostingBlueberryLayoutBinding(rootView, comment, imageView, title,
          userInfo, youtubeHolderFrame);
    }
    // getResourceName gives the readable name for the failing id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
