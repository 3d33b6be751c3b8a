/*
 * Binds the item_text_option_violet layout, a LinearLayout root with optionNameTv and
 * optionValueTv children. inflate creates the view, and bind checks both ids in order. bind then
 * either builds the binding or throws a NullPointerException naming the missing id. It differs
 * from the substance variant only in the root type that getRoot returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemTextOptionVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionNameTv;

  @NonNull
  public final TextView optionValueTv;

  private ItemTextOptionVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionNameTv, @NonNull TextView optionValueTv) {
    this.rootView = rootView;
    this.optionNameTv = optionNameTv;
    this.optionValueTv = optionValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOptionVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOptionVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. Attaching is done separately so
    // that the item root, not parent, is bound.
    View root = inflater.inflate(R.layout.item_text_option_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOptionVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id left at that lookup's id, which the code after the
    // block reports.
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

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ItemTextOptionVioletBinding((LinearLayout) rootView, optionNameTv, optionValueTv);
    }
    // Resolves the id to its package:id/name resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
