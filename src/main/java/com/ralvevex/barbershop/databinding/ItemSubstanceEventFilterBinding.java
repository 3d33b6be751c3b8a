/*
 * Binds the item_substance_event_filter layout: a LinearLayoutCompat root holding two
 * MaterialCheckBox views and a title text view, all exposed as final fields. inflate creates the
 * tree, and bind resolves cbFirst, cbSecond and tvTitle in that order. The binding is built only
 * when all three exist; otherwise bind throws an exception that names the first missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemSubstanceEventFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCheckBox cbFirst;

  @NonNull
  public final MaterialCheckBox cbSecond;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSubstanceEventFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCheckBox cbFirst, @NonNull MaterialCheckBox cbSecond,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent just supplies layout params. addView
    // performs the attach and throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup makes the break carry the failing view. With cbFirst found
      // and cbSecond absent, id is R.id.cbSecond and tvTitle is skipped.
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
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three children found. The root must be a LinearLayoutCompat.
      return new ItemSubstanceEventFilterBinding((LinearLayoutCompat) rootView, cbFirst, cbSecond,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
