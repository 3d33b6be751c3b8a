/*
 * Binds the item_substance_edit_quote layout, a single AppCompatEditText with no bound children.
 * inflate creates the view and hands it to bind, which null-checks and casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceEditQuoteBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private ItemSubstanceEditQuoteBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent set layout params without the inflater
    // attaching the view. An attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_substance_edit_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditQuoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AppCompatEditText raises ClassCastException here.
    return new ItemSubstanceEditQuoteBinding((AppCompatEditText) rootView);
  }
}
