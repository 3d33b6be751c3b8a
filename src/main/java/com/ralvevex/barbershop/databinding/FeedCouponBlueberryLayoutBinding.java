/*
 * Binds the blueberry coupon feed layout to typed fields for a copy control, two texts, an image,
 * its card container and a BlueberryFeedUserInfoView. inflate places the layout's views inside the
 * caller's parent and then binds using that parent as root. So getRoot returns the caller's view.
 * bind can also be called directly on any view tree holding these six ids, since it does no cast.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

import java.util.Objects;

public final class FeedCouponBlueberryLayoutBinding implements ViewBinding {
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

  @NonNull
  public final BlueberryFeedUserInfoView userInfo;

  private FeedCouponBlueberryLayoutBinding(@NonNull View rootView, @NonNull TextView copyButton,
      @NonNull TextView detailsText, @NonNull TextView discountAndType,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull BlueberryFeedUserInfoView userInfo) {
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
  public static FeedCouponBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before inflating if no parent is given.
    Objects.requireNonNull(parent, "parent");
    // A non-null root in the two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.feed_coupon_blueberry_layout, parent);
    // The search starts at parent, so its earlier children take part in the lookup too.
    return bind(parent);
  }

  @NonNull
  public static FeedCouponBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the first missing id out of the block.
    // For example, with image present but image_container absent, the message names
    // image_container and user_info is not looked up.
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
      BlueberryFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all six views resolved. rootView is kept as given.
      return new FeedCouponBlueberryLayoutBinding(rootView, copyButton, detailsText, discountAndType,
          image, imageContainer, userInfo);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
