/*
 * Wraps a layout whose root is a single AppCompatTextView, with no child lookups. Both inflate
 * overloads end in bind, which null-checks the root and casts it to the type that getRoot returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemPumpkinCheckoutStatusBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemPumpkinCheckoutStatusBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinCheckoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinCheckoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the text view itself, which bind's cast needs; the
    // optional attach to parent follows separately.
    View root = inflater.inflate(R.layout.item_pumpkin_checkout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinCheckoutStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPumpkinCheckoutStatusBinding((AppCompatTextView) rootView);
  }
}
