/*
 * Binds the item_picker_value layout, whose root view is itself a TitleListView, so getRoot and
 * pickerItem return the same object. The inflate overloads build the view tree and pass it to
 * bind, which casts the root and constructs the binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.TitleListView;

public final class ItemPickerValueBinding implements ViewBinding {
  @NonNull
  private final TitleListView rootView;

  @NonNull
  public final TitleListView pickerItem;

  private ItemPickerValueBinding(@NonNull TitleListView rootView,
      @NonNull TitleListView pickerItem) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
  }

  @Override
  @NonNull
  public TitleListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still supplies layout params, then adds the view itself only
    // when asked; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_picker_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the picker item; a root of another type fails
    // here with ClassCastException.
    TitleListView pickerItem = (TitleListView) rootView;

    return new ItemPickerValueBinding((TitleListView) rootView, pickerItem);
  }
}
