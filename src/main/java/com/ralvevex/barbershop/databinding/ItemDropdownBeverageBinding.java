/*
 * Wraps item_dropdown_beverage, whose root is itself an AppCompatTextView, so the binding has no
 * child fields and bind does no id lookups. inflate inflates the layout, attaches it when asked,
 * and passes it to bind, which null-checks and casts the root.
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

public final class ItemDropdownBeverageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemDropdownBeverageBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownBeverageBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root; it throws
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView fails here with ClassCastException.
    return new ItemDropdownBeverageBinding((AppCompatTextView) rootView);
  }
}
