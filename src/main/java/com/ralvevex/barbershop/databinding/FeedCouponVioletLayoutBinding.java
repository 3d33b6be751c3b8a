/*
 * Binds the violet coupon feed layout to typed fields for a copy control, two texts, an image, its
 * card container and a VioletFeedUserInfoView. inflate adds the layout's views into the caller's
 * parent and binds with that parent as root, so getRoot returns the caller's view. bind finds the
 * six views in a fixed order and throws on the first missing one. It can also be used alone on an
 * existing tree.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

import java.util.Objects;

public final class FeedCouponVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView discountAndType;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageContainer;

  /**
   * The view with id user_info must be a VioletFeedUserInfoView for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final VioletFeedUserInfoView userInfo;

  private FeedCouponVioletLayoutBinding(@NonNull View rootView, @NonNull TextView copyButton,
      @NonNull TextView detailsText, @NonNull TextView discountAndType,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.detailsText = detailsText;
    this.discountAndType = discountAndType;
    this.image = image;
    this.imageContainer = imageContainer;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCouponVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before inflating when parent is null.
    Objects.requireNonNull(parent, "parent");
    // Supplying parent as the root of the two-argument inflate attaches the inflated views to it.
    inflater.inflate(R.layout.feed_coupon_violet_layout, parent);
    // The lookup runs from parent, so views it already contained are included in the search.
    return bind(parent);
  }

  @NonNull
  public static FeedCouponVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a null result breaks out with that id. For example,
    // if discountAndType is missing, the message names it and image is never looked up.
    missingId: {
      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.discountAndType;
      TextView discountAndType = ViewBindings.findChildViewById(rootView, id);
      if (discountAndType == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new FeedCouponVioletLayoutBinding(rootView, copyButton, detailsText, discountAndType,
          image, imageContainer, userInfo);
    }
    // The full resource name of the first missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
