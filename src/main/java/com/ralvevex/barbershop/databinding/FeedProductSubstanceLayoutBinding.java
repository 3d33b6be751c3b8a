/*
 * Binds the feed_product_substance_layout resource to seven typed view fields, one of them a
 * SubstanceFeedUserInfoView. inflate places the layout's views into the given parent and delegates
 * to bind with that parent, making it the root. bind walks the required IDs in order and either
 * constructs a complete binding or throws a NullPointerException naming the first ID it could not
 * resolve.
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
import com.ralvevex.barbershop.view.feed.substance.SubstanceFeedUserInfoView;

import java.util.Objects;

public final class FeedProductSubstanceLayoutBinding implements ViewBinding {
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
  public final SubstanceFeedUserInfoView userInfo;

  /**
   * Callable only from bind, after all seven lookups have succeeded, so none of the stored
   * references is null.
   */
  private FeedProductSubstanceLayoutBinding(@NonNull View rootView,
      @NonNull CardView mediaContainer, @NonNull ImageView photo, @NonNull TextView productBuy,
      @NonNull ConstraintLayout productContainer, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull SubstanceFeedUserInfoView userInfo) {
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
  public static FeedProductSubstanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where inflated views are attached and what bind searches, so a null parent is
    // rejected here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.feed_product_substance_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FeedProductSubstanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id; a failed lookup breaks out of this block, skipping
    // the return, so id then names the missing view, e.g. R.id.product_container if the first
    // three views were found and that one was not.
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
      SubstanceFeedUserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      return new FeedProductSubstanceLayoutBinding(rootView, mediaContainer, photo, productBuy,
          productContainer, productName, productPrice, userInfo);
    }
    // Only the break path reaches here; the resource name of the stored ID makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
