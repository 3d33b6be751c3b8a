/*
 * Binds the item_product_option_text layout, whose root is a single AppCompatCheckedTextView
 * exposed as both getRoot and button, a checkable text entry. The inflate overloads create the
 * view and pass it to bind, which casts the root and builds the binding without any child lookup.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemProductOptionTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView button;

  private ItemProductOptionTextBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; it is attached by addView
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionTextBinding bind(@NonNull View rootView) {
    // Explicit null check because bind does no lookups that would reject a null root first; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button and the root are the same view; a different root type fails here with
    // ClassCastException.
    AppCompatCheckedTextView button = (AppCompatCheckedTextView) rootView;

    return new ItemProductOptionTextBinding((AppCompatCheckedTextView) rootView, button);
  }
}
