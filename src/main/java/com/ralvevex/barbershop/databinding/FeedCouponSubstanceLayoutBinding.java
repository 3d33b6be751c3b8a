/*
 * Binds the substance coupon feed layout to typed fields for a copy control, two texts, an image,
 * its card container and a SubstanceFeedUserInfoView. inflate adds the layout's views into the
 * caller's parent and then binds with that parent as root. So getRoot returns the caller's own
 * view. bind does no cast and accepts any view tree containing the six ids.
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
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

import java.util.Objects;

public final class FeedCouponSubstanceLayoutBinding implements ViewBinding {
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
   * The view found under user_info must be a SubstanceFeedUserInfoView for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final SubstanceFeedUserInfoView userInfo;

  private FeedCouponSubstanceLayoutBinding(@NonNull View rootView, @NonNull TextView copyButton,
      @NonNull TextView detailsText, @NonNull TextView discountAndType,
      @NonNull AppCompatImageView image, @NonNull CardView imageContainer,
      @NonNull SubstanceFeedUserInfoView userInfo) {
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
  public static FeedCouponSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A missing parent throws a NullPointerException with message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent.
    inflater.inflate(R.layout.feed_coupon_substance_layout, parent);
    // Because parent is the search root, views it held beforehand are searched as well.
    return bind(parent);
  }

  @NonNull
  public static FeedCouponSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so the break leaves the first missing id in place. If
    // copyButton and detailsText are both absent, only copyButton appears in the message.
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
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new FeedCouponSubstanceLayoutBinding(rootView, copyButton, detailsText, discountAndType,
          image, imageContainer, userInfo);
    }
    // getResourceName turns the int id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
