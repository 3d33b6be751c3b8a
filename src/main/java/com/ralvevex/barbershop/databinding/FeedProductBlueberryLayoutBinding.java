/*
 * Exposes the seven required views of the feed_product_blueberry_layout resource as typed fields.
 * inflate attaches the layout's views to the supplied parent and binds that parent, so the parent
 * is the root reported by getRoot. bind checks each child in turn and stops at the first missing
 * one, raising an exception that carries its resource name; a binding is only created when all
 * seven exist.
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
import com.ralvevex.barbershop.view.feed.blueberry.BlueberryFeedUserInfoView;

import java.util.Objects;

public final class FeedProductBlueberryLayoutBinding implements ViewBinding {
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
  public final BlueberryFeedUserInfoView userInfo;

  private FeedProductBlueberryLayoutBinding(@NonNull View rootView,
      @NonNull CardView mediaContainer, @NonNull ImageView photo, @NonNull TextView productBuy,
      @NonNull ConstraintLayout productContainer, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull BlueberryFeedUserInfoView userInfo) {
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
  public static FeedProductBlueberryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent when null, before the inflater would attach views to it and
    // before bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_product_blueberry_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedProductBlueberryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups follow a fixed order from media_container to user_info; each one records
    // its ID in id first, so when photo is found but product_buy is not, the break leaves id at
    // R.id.product_buy and the later IDs are not searched.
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
      BlueberryFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedProductBlueberryLayoutBinding(rootView, mediaContainer, photo, productBuy,
          productContainer, productName, productPrice, userInfo);
    }
    // Reached only through a break; getResourceName converts the stored ID to its name, and the
    // NullPointerException takes the place of any return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
