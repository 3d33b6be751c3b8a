/*
 * Binds the item_text_option_substance layout, a ConstraintLayout holding two TextViews,
 * optionNameTv and optionValueTv. inflate creates the layout and calls bind, which looks up
 * optionNameTv and then optionValueTv. It throws a NullPointerException naming the first id it
 * cannot find. Only when both exist is the root cast to ConstraintLayout and the binding built.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemTextOptionSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionNameTv;

  @NonNull
  public final TextView optionValueTv;

  /**
   * Private; callers go through bind, so both child references are known to be non-null.
   */
  private ItemTextOptionSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionNameTv, @NonNull TextView optionValueTv) {
    this.rootView = rootView;
    this.optionNameTv = optionNameTv;
    this.optionValueTv = optionValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOptionSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOptionSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, carrying parent's layout
    // parameters when parent is given. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_option_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOptionSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips the return and reaches the error code with id set to the lookup that
    // failed. If both views are missing, only optionNameTv is reported.
    missingId: {
      id = R.id.optionNameTv;
      TextView optionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (optionNameTv == null) {
        break missingId;
      }

      id = R.id.optionValueTv;
      TextView optionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTv == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a wrong root type fails with ClassCastException
      // only when both children were found.
      return new ItemTextOptionSubstanceBinding((ConstraintLayout) rootView, optionNameTv,
          optionValueTv);
    }
    // Converts the failing id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
