/*
 * Binds the item_cart_ingredients_blueberry layout, whose SwipeLayout root holds a card, a
 * ConstraintLayout, a FrameLayout used as the remove button, a photo, and price and title texts.
 * inflate creates the tree and passes it to bind. bind looks up six children by id in order and
 * builds the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemCartIngredientsBlueberryBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; kept private so it is reached through getRoot, which returns it as
   * a SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView ingredientsCv;

  @NonNull
  public final ConstraintLayout productRoot;

  @NonNull
  public final FrameLayout removeFromCartButton;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemCartIngredientsBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull CardView ingredientsCv, @NonNull ConstraintLayout productRoot,
      @NonNull FrameLayout removeFromCartButton, @NonNull AppCompatImageView subproductPhoto,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.ingredientsCv = ingredientsCv;
    this.productRoot = productRoot;
    this.removeFromCartButton = removeFromCartButton;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartIngredientsBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below, which
    // requires a non-null parent whenever that flag is true.
    View root = inflater.inflate(R.layout.item_cart_ingredients_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartIngredientsBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // pointing at that view; the lookups run in field order, with ingredients_cv first.
    missingId: {
      id = R.id.ingredients_cv;
      CardView ingredientsCv = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsCv == null) {
        break missingId;
      }

      id = R.id.product_root;
      ConstraintLayout productRoot = ViewBindings.findChildViewById(rootView, id);
      if (productRoot == null) {
        break missingId;
      }

      id = R.id.remove_from_cart_button;
      FrameLayout removeFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhoto == null) {
        break missingId;
      }

      id = R.id.subproduct_price;
      TextView subproductPrice = ViewBindings.findChildViewById(rootView, id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      TextView subproductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subproductTitle == null) {
        break missingId;
      }

      // swipeLayout is not looked up: it is the root view itself, cast here, so there is no null
      // check for it, and a root of another type throws ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemCartIngredientsBlueberryBinding((SwipeLayout) rootView, ingredientsCv,
          productRoot, removeFromCartButton, subproductPhoto, subproductPrice, subproductTitle,
          swipeLayout);
    }
    // The message names the view, for example com.ralvevex.barbershop:id/ingredients_cv.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is thus never returned with any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
