/*
 * Wraps the edit category item, whose layout is a single AppCompatMultiAutoCompleteTextView at the
 * root, and exposes it only through getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceEditCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatMultiAutoCompleteTextView rootView;

  private ItemSubstanceEditCategoryBinding(@NonNull AppCompatMultiAutoCompleteTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatMultiAutoCompleteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_substance_edit_category, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEditCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After the null check, any root that is not an AppCompatMultiAutoCompleteTextView fails this
    // cast.
    return new ItemSubstanceEditCategoryBinding((AppCompatMultiAutoCompleteTextView) rootView);
  }
}
