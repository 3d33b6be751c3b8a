/*
 * Wraps the item_text_option_beverage layout, whose root is one AppCompatTextView. bind casts the
 * root and stores it twice: as the private root behind getRoot and as the public optionNameTv.
 * Both therefore refer to the same view.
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

public final class ItemTextOptionBeverageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, so setting its text changes the whole item.
   */
  @NonNull
  public final AppCompatTextView optionNameTv;

  private ItemTextOptionBeverageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView optionNameTv) {
    this.rootView = rootView;
    this.optionNameTv = optionNameTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOptionBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOptionBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_option_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOptionBeverageBinding bind(@NonNull View rootView) {
    // The explicit check gives a "rootView" message. The later cast throws ClassCastException if
    // the root is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView optionNameTv = (AppCompatTextView) rootView;

    return new ItemTextOptionBeverageBinding((AppCompatTextView) rootView, optionNameTv);
  }
}
