/*
 * Wraps the item_payment_type_substance layout, whose root is a Button. bind casts that root and
 * stores the same reference twice, so paymentTypeBtn and getRoot() are the same object and there
 * is no child lookup that could fail.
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

public final class ItemPaymentTypeSubstanceBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button paymentTypeBtn;

  private ItemPaymentTypeSubstanceBinding(@NonNull Button rootView,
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
  public static ItemPaymentTypeSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching. The addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_type_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeSubstanceBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, because the cast below would let null through and the
    // binding would then hold null twice.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button.
    Button button = (Button) rootView;

    return new ItemPaymentTypeSubstanceBinding(button, button);
  }
}
