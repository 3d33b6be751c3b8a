/*
 * Gives typed, final references to seven views of the feed_social_options_substance_layout
 * resource: comments button, count and icon, like button, icon and title, and a share image. Both
 * inflate and bind end in bind. It looks up every view by id and is the only place the private
 * constructor is called, so every instance has all seven views present.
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

public final class FeedSocialOptionsSubstanceLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate this is the caller's parent group, not a view
   * created from the layout.
   */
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
  public final ImageView shareButton;

  /**
   * Private, so a binding can only come out of bind, after every lookup has returned non-null.
   */
  private FeedSocialOptionsSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout commentsButton, @NonNull TextView commentsCount,
      @NonNull ImageView commentsIcon, @NonNull LinearLayout likeButton,
      @NonNull ImageView likeButtonIcon, @NonNull TextView likeButtonTitle,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.commentsButton = commentsButton;
    this.commentsCount = commentsCount;
    this.commentsIcon = commentsIcon;
    this.likeButton = likeButton;
    this.likeButtonIcon = likeButtonIcon;
    this.likeButtonTitle = likeButtonTitle;
    this.shareButton = shareButton;
  }

  /**
   * Returns the stored root unchanged. For a binding made by inflate, that is the parent passed
   * in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with parent as its root, so its views are attached to parent, and then
   * parent itself is bound.
   */
  @NonNull
  public static FeedSocialOptionsSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the name "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.feed_social_options_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedSocialOptionsSubstanceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, the id being searched for is written to id. A break out of this block
    // therefore leaves id naming the first view in this order that was not found.
    missingId: {
      id = R.id.comments_button;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class fails with ClassCastException, not a null.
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
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new FeedSocialOptionsSubstanceLayoutBinding(rootView, commentsButton, commentsCount,
          commentsIcon, likeButton, likeButtonIcon, likeButtonTitle, shareButton);
    }
    // For example, if comments_icon is missing, id still holds R.id.comments_icon, and the message
    // carries its full resource name ending in id/comments_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
