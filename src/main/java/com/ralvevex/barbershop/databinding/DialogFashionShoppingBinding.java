/*
 * Binds the dialog layout holding a text view and two Material buttons, one to continue shopping
 * and one to go to the cart. inflate turns the layout resource into views and hands the root to
 * bind. bind looks the three children up by id in field order and returns a holder, or throws with
 * the resource name of the first id it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class DialogFashionShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueShoppingBtn;

  @NonNull
  public final MaterialButton goToCartBtn;

  /**
   * Found under R.id.tv; like both buttons it is never null once bind has returned.
   */
  @NonNull
  public final AppCompatTextView tv;

  private DialogFashionShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueShoppingBtn, @NonNull MaterialButton goToCartBtn,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.goToCartBtn = goToCartBtn;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFashionShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFashionShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fashion_shopping, parent, false);
    // attachToParent is acted on here rather than passed to the inflater, so the binding's root is
    // the layout root in both cases, not the parent; parent must be non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFashionShoppingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continue_shopping_btn;
      MaterialButton continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.go_to_cart_btn;
      MaterialButton goToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCartBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DialogFashionShoppingBinding((ConstraintLayout) rootView, continueShoppingBtn,
          goToCartBtn, tv);
    }
    // Reached only through break, with id still holding the lookup that came back null, for
    // example R.id.go_to_cart_btn when the second button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
