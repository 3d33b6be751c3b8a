/*
 * Wraps the item_text_metro layout, whose root is a single AppCompatTextView with no child views
 * to look up. inflate builds the view and bind casts it; getRoot is the only way to reach the text
 * view.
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

public final class ItemTextMetroBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemTextMetroBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMetroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters while the
    // call still returns the text view itself. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_metro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMetroBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView". A non-null view of another type fails instead at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextMetroBinding((AppCompatTextView) rootView);
  }
}
