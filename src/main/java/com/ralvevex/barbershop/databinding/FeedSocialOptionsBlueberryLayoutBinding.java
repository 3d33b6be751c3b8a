/*
 * Binds the nine views of the feed_social_options_blueberry_layout resource, three LinearLayouts,
 * three ImageViews and three TextViews, to typed fields. inflate attaches the layout's views to
 * the given parent and binds that parent, which then serves as the root. bind resolves the nine
 * IDs in a fixed order and builds the binding only when all are found; the first missing ID stops
 * the search and is reported in a NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class FeedSocialOptionsBlueberryLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout commentsButton;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView commentsIcon;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final ImageView likeButtonIcon;

  @NonNull
  public final TextView likeButtonTitle;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  /**
   * Private, so every instance comes from bind with all nine references already checked for null.
   */
  private FeedSocialOptionsBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout commentsButton, @NonNull TextView commentsCount,
      @NonNull ImageView commentsIcon, @NonNull LinearLayout likeButton,
      @NonNull ImageView likeButtonIcon, @NonNull TextView likeButtonTitle,
      @NonNull LinearLayout shareButton, @NonNull ImageView shareIcon,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.commentsButton = commentsButton;
    this.commentsCount = commentsCount;
    this.commentsIcon = commentsIcon;
    this.likeButton = likeButton;
    this.likeButtonIcon = likeButtonIcon;
    this.likeButtonTitle = likeButtonTitle;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSocialOptionsBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the inflater attaches anything to
    // it or bind searches it.
    Objects.requireNonNull(parent, "parent");
    // Passing parent attaches the inflated views to it; the returned view is not needed because
    // bind works directly on parent.
    inflater.inflate(R.layout.feed_social_options_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedSocialOptionsBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id takes the next ID, so a break leaves it at the view that was missing;
    // for instance, if the comment views and like_button are found but like_button_icon is not, id
    // is R.id.like_button_icon and the share views are not searched.
    missingId: {
      id = R.id.comments_button;
      LinearLayout commentsButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.comments_count;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.comments_icon;
      ImageView commentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsIcon == null) {
        break missingId;
      }

      id = R.id.like_button;
      LinearLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_button_icon;
      ImageView likeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonIcon == null) {
        break missingId;
      }

      id = R.id.like_button_title;
      TextView likeButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new FeedSocialOptionsBlueberryLayoutBinding(rootView, commentsButton, commentsCount,
          commentsIcon, likeButton, likeButtonIcon, likeButtonTitle, shareButton, shareIcon,
          shareText);
    }
    // Only reachable through a break; the ID is turned into its resource name for the message, so
    // no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
