/*
 * Binds gallery_social_options_layout into an existing container instead of giving it a root of
 * its own: inflate adds the layout's views to the parent and then binds the parent. bind looks up
 * a like button with its icon and title and a share button with its title and icon. It returns
 * them with the searched view as root.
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

public final class GallerySocialOptionsLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final ImageView likeButtonIcon;

  @NonNull
  public final TextView likeButtonTitle;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView shareButtonTitle;

  @NonNull
  public final ImageView shareIcon;

  private GallerySocialOptionsLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout likeButton, @NonNull ImageView likeButtonIcon,
      @NonNull TextView likeButtonTitle, @NonNull LinearLayout shareButton,
      @NonNull TextView shareButtonTitle, @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.likeButtonIcon = likeButtonIcon;
    this.likeButtonTitle = likeButtonTitle;
    this.shareButton = shareButton;
    this.shareButtonTitle = shareButtonTitle;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySocialOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory; a null one fails here with a NullPointerException whose message is
    // "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate attaches the inflated views to parent, so
    // the inflate offered here always attaches.
    inflater.inflate(R.layout.gallery_social_options_layout, parent);
    // The parent, not the inflated layout, is bound, so lookups search every view under parent,
    // including children it held before.
    return bind(parent);
  }

  @NonNull
  public static GallerySocialOptionsLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first absent id in the order like_button, like_button_icon, like_button_title,
    // share_button, share_button_title, share_icon is the one reported.
    missingId: {
      id = R.id.like_button;
      LinearLayout likeButton = ViewBindings.findChildViewById(rootView, R.id.like_button);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_button_icon;
      ImageView likeButtonIcon = ViewBindings.findChildViewById(rootView, R.id.like_button_icon);
      if (likeButtonIcon == null) {
        break missingId;
      }

      id = R.id.like_button_title;
      TextView likeButtonTitle = ViewBindings.findChildViewById(rootView, R.id.like_button_title);
      if (likeButtonTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, R.id.share_button);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_title;
      TextView shareButtonTitle = ViewBindings.findChildViewById(rootView, R.id.share_button_title);
      if (shareButtonTitle == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.share_icon);
      if (shareIcon == null) {
        break missingId;
      }

      // No cast is needed since rootView is stored as a View.
      return new GallerySocialOptionsLayoutBinding(rootView, likeButton, likeButtonIcon,
          likeButtonTitle, shareButton, shareButtonTitle, shareIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
