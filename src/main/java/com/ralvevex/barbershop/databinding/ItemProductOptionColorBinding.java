/*
 * Binds the item_product_option_color layout, whose root is a single CheckableImageButton exposed
 * both through getRoot and the button field. The inflate overloads create the view and hand it to
 * bind, which casts the root and constructs the binding with no child lookups.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.CheckableImageButton;

public final class ItemProductOptionColorBinding implements ViewBinding {
  @NonNull
  private final CheckableImageButton rootView;

  @NonNull
  public final CheckableImageButton button;

  private ItemProductOptionColorBinding(@NonNull CheckableImageButton rootView,
      @NonNull CheckableImageButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public CheckableImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached for correct layout params and attached by hand only on request;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_product_option_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionColorBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check makes a null root fail at once with
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself; a root of any other type fails here with ClassCastException.
    CheckableImageButton button = (CheckableImageButton) rootView;

    return new ItemProductOptionColorBinding((CheckableImageButton) rootView, button);
  }
}
