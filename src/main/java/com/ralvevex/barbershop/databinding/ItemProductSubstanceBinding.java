/*
 * Gives typed access to the views of the item_product_substance layout: a CardView root with a
 * discount badge, a like button, a photo and five text views. Either inflate overload passes the
 * inflated root to bind. bind finds the eight children in field order, aliases the root as
 * productRoot, then builds the holder with all ten references. A single missing child aborts the
 * build with an exception naming the first absent id, so a holder exists only when every view is
 * present.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemProductSubstanceBinding implements ViewBinding {
  /**
   * Holds the same CardView as productRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountBadgeView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatImageView productPhoto;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final TextView startFromLabel;

  private ItemProductSubstanceBinding(@NonNull CardView rootView,
      @NonNull TextView discountBadgeView, @NonNull ImageView likeButton,
      @NonNull TextView oldPrice, @NonNull TextView outOfStock, @NonNull TextView productName,
      @NonNull AppCompatImageView productPhoto, @NonNull TextView productPrice,
      @NonNull CardView productRoot, @NonNull TextView startFromLabel) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.likeButton = likeButton;
    this.oldPrice = oldPrice;
    this.outOfStock = outOfStock;
    this.productName = productName;
    this.productPhoto = productPhoto;
    this.productPrice = productPrice;
    this.productRoot = productRoot;
    this.startFromLabel = startFromLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view; with no parent, the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false so the returned view is the layout's root. The given parent, if
    // any, only supplies LayoutParams before the optional addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_product_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSubstanceBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and each result is cast to its declared type on
      // assignment.
      id = R.id.discountBadgeView;
      TextView discountBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeView == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPhoto;
      AppCompatImageView productPhoto = ViewBindings.findChildViewById(rootView, id);
      if (productPhoto == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // Set between the productPrice and startFromLabel lookups, so a non-CardView root surfaces
      // as ClassCastException only once the first seven children are found. If startFromLabel is
      // also missing, the cast still fails first.
      CardView productRoot = (CardView) rootView;

      id = R.id.startFromLabel;
      TextView startFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (startFromLabel == null) {
        break missingId;
      }

      return new ItemProductSubstanceBinding((CardView) rootView, discountBadgeView, likeButton,
          oldPrice, outOfStock, productName, productPhoto, productPrice, productRoot,
          startFromLabel);
    }
    // Runs only after a break, with id set to the absent view. The message ends in the full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
