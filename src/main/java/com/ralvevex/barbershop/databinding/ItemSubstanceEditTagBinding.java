/*
 * Holds the item_substance_edit_tag layout, whose whole tree is one AppCompatEditText root. Views
 * from either inflate overload pass through bind before the binding is created.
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

public final class ItemSubstanceEditTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  private ItemSubstanceEditTagBinding(@NonNull AppCompatEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent, if any, only yields layout params. The explicit
    // addView below requires a non-null parent whenever attachToParent is set.
    View root = inflater.inflate(R.layout.item_substance_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an AppCompatEditText.
    return new ItemSubstanceEditTagBinding((AppCompatEditText) rootView);
  }
}
