/*
 * Binds the empty-cart layout whose root is a ConstraintLayout holding an image, a label and a
 * continue-shopping button. inflate builds the layout, adds it to parent only on request, and
 * passes the layout's root to bind. bind finds the three child views by id and exposes the root
 * twice, once through getRoot and once as emptyContainer.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentEmptyCartBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueShoppingBtn;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView labelEmptyCart;

  private ContentEmptyCartBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueShoppingBtn, @NonNull ConstraintLayout emptyContainer,
      @NonNull ImageView imageEmpty, @NonNull TextView labelEmptyCart) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.emptyContainer = emptyContainer;
    this.imageEmpty = imageEmpty;
    this.labelEmptyCart = labelEmptyCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyCartBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: with no parent, nothing is attached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyCartBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, if asked for,
    // happens by hand just after.
    View root = inflater.inflate(R.layout.content_empty_cart_blueberry, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyCartBlueberryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_shopping_btn;
      Button continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      // The container is the root itself, not a child; since findChildViewById searches only below
      // rootView, it is taken by a cast, with no null check, and can never be the cause of the
      // throw.
      ConstraintLayout emptyContainer = (ConstraintLayout) rootView;

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.label_empty_cart;
      TextView labelEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyCart == null) {
        break missingId;
      }

      // rootView and emptyContainer are the same object, so a change made through one field, such
      // as its visibility, shows through the other.
      return new ContentEmptyCartBlueberryBinding((ConstraintLayout) rootView, continueShoppingBtn,
          emptyContainer, imageEmpty, labelEmptyCart);
    }
    // id here is the first of the three looked-up ids that was not found; emptyContainer has no
    // lookup step and never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
