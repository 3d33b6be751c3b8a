/*
 * Holds typed references to the views of R.layout.item_my_wish_blueberry: the SwipeLayout root, a
 * card, the product container, image, image container, price and title, and leftButton and
 * rightButton. inflate builds the layout, attaches it to a parent only on request, and hands the
 * result to bind. bind looks up each required child by id and fails at once, naming the first one
 * it cannot find. The binding keeps nothing but these final references, so the views are bound
 * once and the fields are simply read afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemMyWishBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CardView productImageContainer;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productTitle;

  /**
   * This is the same object as the root, because the root is the SwipeLayout itself.
   */
  @NonNull
  public final SwipeLayout ramblerSwipeLayout;

  @NonNull
  public final ImageView rightButton;

  private ItemMyWishBlueberryBinding(@NonNull SwipeLayout rootView, @NonNull CardView card,
      @NonNull ImageView leftButton, @NonNull ConstraintLayout productContainer,
      @NonNull AppCompatImageView productImage, @NonNull CardView productImageContainer,
      @NonNull TextView productPrice, @NonNull TextView productTitle,
      @NonNull SwipeLayout ramblerSwipeLayout, @NonNull ImageView rightButton) {
    this.rootView = rootView;
    this.card = card;
    this.leftButton = leftButton;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.ramblerSwipeLayout = ramblerSwipeLayout;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWishBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWishBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are built for that parent type. The view is
    // added separately below, and only when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_wish_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWishBlueberryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, and the first null ends the block. For example, with card
    // present but leftButton absent, id still holds R.id.leftButton when the break happens, so the
    // error names leftButton and the later views are never searched.
    missingId: {
      id = R.id.card;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when nothing matches.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_container;
      CardView productImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (productImageContainer == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The lookup never matches the root, so this reference is a cast of rootView; a root that is
      // not a SwipeLayout throws ClassCastException here.
      SwipeLayout ramblerSwipeLayout = (SwipeLayout) rootView;

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new ItemMyWishBlueberryBinding((SwipeLayout) rootView, card, leftButton,
          productContainer, productImage, productImageContainer, productPrice, productTitle,
          ramblerSwipeLayout, rightButton);
    }
    // This is reached only through a break, so id is a real R.id value. getResourceName turns it
    // into the full package:type/entry name, for example one ending in :id/rightButton when that
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
