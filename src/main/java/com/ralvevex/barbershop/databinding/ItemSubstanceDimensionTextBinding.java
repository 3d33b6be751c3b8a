/*
 * Binds the dimension text item, whose only view is its root TextView. bind casts that root and
 * stores it both as the binding root and as dimensionValueTv.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceDimensionTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, so setting text here changes the root.
   */
  @NonNull
  public final TextView dimensionValueTv;

  private ItemSubstanceDimensionTextBinding(@NonNull TextView rootView,
      @NonNull TextView dimensionValueTv) {
    this.rootView = rootView;
    this.dimensionValueTv = dimensionValueTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceDimensionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDimensionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params for the root.
    View root = inflater.inflate(R.layout.item_substance_dimension_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDimensionTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view for this field, so it is used as is rather than searched for. A root
    // that is not a TextView fails the cast.
    TextView dimensionValueTv = (TextView) rootView;

    return new ItemSubstanceDimensionTextBinding((TextView) rootView, dimensionValueTv);
  }
}
