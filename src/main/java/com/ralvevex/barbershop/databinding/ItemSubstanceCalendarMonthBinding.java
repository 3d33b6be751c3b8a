/*
 * Binds the calendar month item, whose layout is one text view serving as the root. Callers get
 * that view back through getRoot after inflate or bind.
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

public final class ItemSubstanceCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSubstanceCalendarMonthBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attachment is done by hand below, so the inflater returns
    // the layout's own root rather than the parent. Passing attachToParent as true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_substance_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceCalendarMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatTextView, or this cast throws ClassCastException.
    return new ItemSubstanceCalendarMonthBinding((AppCompatTextView) rootView);
  }
}
