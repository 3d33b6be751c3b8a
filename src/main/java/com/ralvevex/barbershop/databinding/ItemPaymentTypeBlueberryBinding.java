/*
 * Wraps the item_payment_type_blueberry layout, whose root is itself a Button. bind casts that
 * root once and passes the same object as both the root and paymentTypeBtn, so getRoot() and
 * paymentTypeBtn refer to one view and no child lookup occurs.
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

public final class ItemPaymentTypeBlueberryBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button paymentTypeBtn;

  private ItemPaymentTypeBlueberryBinding(@NonNull Button rootView,
      @NonNull Button paymentTypeBtn) {
    this.rootView = rootView;
    this.paymentTypeBtn = paymentTypeBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The addView below attaches and fails if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_type_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBlueberryBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that stops a null rootView from
    // being accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button.
    Button button = (Button) rootView;

    return new ItemPaymentTypeBlueberryBinding(button, button);
  }
}
