/*
 * Binds the empty-cart layout whose root is a LinearLayout holding an image, a label and a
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ContentEmptyCartVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueShoppingBtn;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView labelEmptyCart;

  private ContentEmptyCartVioletBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueShoppingBtn, @NonNull LinearLayout emptyContainer,
      @NonNull ImageView imageEmpty, @NonNull TextView labelEmptyCart) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.emptyContainer = emptyContainer;
    this.imageEmpty = imageEmpty;
    this.labelEmptyCart = labelEmptyCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmptyCartVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmptyCartVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind needs; any
    // attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.content_empty_cart_violet, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmptyCartVioletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_shopping_btn;
      Button continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      // The container is the root itself; findChildViewById does not look at rootView, so a cast
      // is used instead, and this step has no id that could be reported as missing.
      LinearLayout emptyContainer = (LinearLayout) rootView;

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

      // The same LinearLayout is passed twice, so getRoot and emptyContainer always refer to one
      // object.
      return new ContentEmptyCartVioletBinding((LinearLayout) rootView, continueShoppingBtn,
          emptyContainer, imageEmpty, labelEmptyCart);
    }
    // id names whichever of the button, image or label lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
