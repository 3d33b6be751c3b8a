/*
 * Binds the item_product_blueberry layout: a LinearLayout root that also serves as productRoot,
 * with a discount badge, a CardView image container, old and current price, out-of-stock text,
 * name, photo and a start-from label. Both inflate overloads end in bind, which looks up the eight
 * children by ID in a fixed order and builds the binding only when all are present. The first
 * absent child aborts the chain and is reported by resource name in a NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemProductBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountBadgeView;

  @NonNull
  public final CardView imageContainer;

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
  public final LinearLayout productRoot;

  @NonNull
  public final TextView startFromLabel;

  private ItemProductBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountBadgeView, @NonNull CardView imageContainer,
      @NonNull TextView oldPrice, @NonNull TextView outOfStock, @NonNull TextView productName,
      @NonNull AppCompatImageView productPhoto, @NonNull TextView productPrice,
      @NonNull LinearLayout productRoot, @NonNull TextView startFromLabel) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.imageContainer = imageContainer;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; it is attached by addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBlueberryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out here carrying the missing ID in id, skipping everything after it
    // including the constructor call.
    missingId: {
      // Checks follow field order, so with both oldPrice and productName absent the error names
      // oldPrice, the earlier one.
      id = R.id.discountBadgeView;
      TextView discountBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeView == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      // productRoot is the root itself, so it needs no lookup and cannot be missing; this cast
      // runs before the startFromLabel check, so a non-LinearLayout root throws ClassCastException
      // even when that label is also absent.
      LinearLayout productRoot = (LinearLayout) rootView;

      id = R.id.startFromLabel;
      TextView startFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (startFromLabel == null) {
        break missingId;
      }

      // rootView and productRoot are the same LinearLayout, stored under both the getRoot field
      // and the public productRoot field.
      return new ItemProductBlueberryBinding((LinearLayout) rootView, discountBadgeView,
          imageContainer, oldPrice, outOfStock, productName, productPhoto, productPrice,
          productRoot, startFromLabel);
    }
    // Reached only via a break; getResourceName maps the int ID back to its resource name so the
    // message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
