/*
 * Binds the dialog_shopping_beverage layout, whose ConstraintLayout root holds two AppCompat
 * buttons and a title text view, to final fields. Both inflate overloads go through bind, which
 * fails at once if any of the three children is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogShoppingBeverageBinding implements ViewBinding {
  /**
   * Private root, which getRoot hands out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueShoppingBtn;

  @NonNull
  public final AppCompatButton goToCartBtn;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogShoppingBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueShoppingBtn, @NonNull AppCompatButton goToCartBtn,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.continueShoppingBtn = continueShoppingBtn;
    this.goToCartBtn = goToCartBtn;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root does not belong to any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The flag is honoured by the explicit addView below, so
    // the root is attached at most once.
    View root = inflater.inflate(R.layout.dialog_shopping_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingBeverageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.continue_shopping_btn;
      // findChildViewById searches only below rootView, so a view on the root itself with this id
      // would not be found. A found view of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      AppCompatButton continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.go_to_cart_btn;
      AppCompatButton goToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCartBtn == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogShoppingBeverageBinding((ConstraintLayout) rootView, continueShoppingBtn,
          goToCartBtn, titleTextView);
    }
    // For example, if titleTextView is absent, id equals R.id.titleTextView at the break, and
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
