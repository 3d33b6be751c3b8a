/*
 * Wraps a layout whose root is a single AppCompatTextView and holds no child views. Both inflate
 * overloads end in bind, which null-checks and casts the root that getRoot later returns.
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

public final class ItemPumpkinCalendarYearBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemPumpkinCalendarYearBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinCalendarYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pumpkin_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinCalendarYearBinding bind(@NonNull View rootView) {
    // The null check throws a NullPointerException naming rootView; a root that is not an
    // AppCompatTextView passes it and fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPumpkinCalendarYearBinding((AppCompatTextView) rootView);
  }
}
