/*
 * Wraps the item_violet_edit_quote layout, whose root is an AppCompatEditText with no child views
 * bound, so getRoot hands back the editable field itself. Inflation and binding share one route,
 * since both inflate overloads finish in bind.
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

public final class ItemVioletEditQuoteBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private ItemVioletEditQuoteBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEditQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEditQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below; calling with attachToParent true and a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_violet_edit_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEditQuoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatEditText; any other view type fails this cast.
    return new ItemVioletEditQuoteBinding((AppCompatEditText) rootView);
  }
}
