/*
 * Binds the item_product_image_beverage layout, a ConstraintLayout root holding a single
 * AppCompatImageView exposed as productImageView. Both inflate overloads pass the inflated tree to
 * bind, which finds that one child by ID and either builds the binding or throws, naming the
 * missing ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemProductImageBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productImageView;

  private ItemProductImageBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView productImageView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImageBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from the parent; attaching by addView happens
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_image_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImageBeverageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single child, the labeled block has just one exit: productImageView was not found and
    // id still holds its ID.
    missingId: {
      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child lookup succeeds, so a different
      // root type throws ClassCastException here.
      return new ItemProductImageBeverageBinding((ConstraintLayout) rootView, productImageView);
    }
    // getResourceName turns the int ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
