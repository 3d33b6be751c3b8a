/*
 * Gives typed access to R.layout.item_my_wish_substance. Its root ConstraintLayout doubles as
 * productContainer and holds a menu button along with the product image, image container card,
 * price and title. inflate builds the hierarchy, attaches it only if asked, and hands off to bind.
 * bind resolves each child by id in a fixed order and throws with the name of the first one that
 * is absent, so every binding it returns has all fields set.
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

public final class ItemMyWishSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuButton;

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

  private ItemMyWishSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuButton, @NonNull ConstraintLayout productContainer,
      @NonNull AppCompatImageView productImage, @NonNull CardView productImageContainer,
      @NonNull TextView productPrice, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productImageContainer = productImageContainer;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag, and parent here only shapes the layout parameters.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_wish_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWishSubstanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so on a break it names the view that was missing. For example,
    // a layout without product_price ends here with id equal to R.id.product_price, and
    // product_title is never searched.
    missingId: {
      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // productContainer is the root itself. It is taken by a cast because the child lookup never
      // matches the root, so it and getRoot() refer to one object.
      ConstraintLayout productContainer = (ConstraintLayout) rootView;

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

      return new ItemMyWishSubstanceBinding((ConstraintLayout) rootView, menuButton,
          productContainer, productImage, productImageContainer, productPrice, productTitle);
    }
    // The message is built from the full resource name of the failed id, so it reads "Missing
    // required view with ID: " followed by a name ending in, say, :id/menu_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
