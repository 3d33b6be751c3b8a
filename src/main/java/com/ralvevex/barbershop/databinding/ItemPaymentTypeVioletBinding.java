/*
 * Wraps the item_payment_type_violet layout, whose root view is a Button. bind casts it and passes
 * the same reference for rootView and paymentTypeBtn, so both accessors return one object and no
 * child has to be found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemPaymentTypeVioletBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button paymentTypeBtn;

  private ItemPaymentTypeVioletBinding(@NonNull Button rootView, @NonNull Button paymentTypeBtn) {
    this.rootView = rootView;
    this.paymentTypeBtn = paymentTypeBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below attaches and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_type_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeVioletBinding bind(@NonNull View rootView) {
    // This check is the only guard against null, since the cast below accepts null without
    // throwing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a Button.
    Button button = (Button) rootView;

    return new ItemPaymentTypeVioletBinding(button, button);
  }
}
