/*
 * Binds the item_violet_event_filter layout, a LinearLayout root with two MaterialCheckBoxes and a
 * title TextView, all required. inflate builds the layout and passes the root to bind. bind
 * resolves the three children by id in the order cbFirst, cbSecond, tvTitle and stops at the first
 * one missing.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemVioletEventFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbFirst;

  @NonNull
  public final MaterialCheckBox cbSecond;

  @NonNull
  public final TextView tvTitle;

  private ItemVioletEventFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbFirst, @NonNull MaterialCheckBox cbSecond,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventFilterBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it identifies which child was not found.
    int id;
    missingId: {
      id = R.id.cbFirst;
      MaterialCheckBox cbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbFirst == null) {
        break missingId;
      }

      id = R.id.cbSecond;
      MaterialCheckBox cbSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Any view carrying this id must be a TextView or a subclass; otherwise assigning the lookup
      // result throws a ClassCastException.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three children present; the root cast requires a LinearLayout.
      return new ItemVioletEventFilterBinding((LinearLayout) rootView, cbFirst, cbSecond, tvTitle);
    }
    // Example: a layout lacking cbSecond leaves id equal to R.id.cbSecond, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
