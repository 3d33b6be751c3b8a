/*
 * Connects the feed_product_violet_layout resource to seven typed view references. inflate adds
 * the layout's views to parent and then binds parent itself, which getRoot returns from then on.
 * bind looks up each child by ID in turn, returns a new binding when all are present, and
 * otherwise throws with the resource name of the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.feed.violet.VioletFeedUserInfoView;

import java.util.Objects;

public final class FeedProductVioletLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView mediaContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView productBuy;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final VioletFeedUserInfoView userInfo;

  /**
   * Kept private so construction always goes through bind's null checks.
   */
  private FeedProductVioletLayoutBinding(@NonNull View rootView, @NonNull CardView mediaContainer,
      @NonNull ImageView photo, @NonNull TextView productBuy,
      @NonNull ConstraintLayout productContainer, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull VioletFeedUserInfoView userInfo) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.photo = photo;
    this.productBuy = productBuy;
    this.productContainer = productContainer;
    this.productName = productName;
    this.productPrice = productPrice;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedProductVioletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated into it, since the same parent is the
    // search root for bind.
    Objects.requireNonNull(parent, "parent");
    // With a parent given, this two-argument inflate attaches the new views to it and returns the
    // parent, which is why the result is ignored and bind receives parent.
    inflater.inflate(R.layout.feed_product_violet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedProductVioletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and left untouched by the break, so it identifies the first
    // absent view; with product_price missing, id is R.id.product_price and user_info is never
    // checked.
    missingId: {
      id = R.id.media_container;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.product_buy;
      TextView productBuy = ViewBindings.findChildViewById(rootView, id);
      if (productBuy == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.user_info;
      VioletFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedProductVioletLayoutBinding(rootView, mediaContainer, photo, productBuy,
          productContainer, productName, productPrice, userInfo);
    }
    // Runs only after a break, and turns the stored ID into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
