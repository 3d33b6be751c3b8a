/*
 * Wraps the item_pumpkin_calendar_day_title layout, a lone AppCompatTextView root. Every route
 * into the holder passes through bind, which null-checks and casts that one view.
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

public final class ItemPumpkinCalendarDayTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemPumpkinCalendarDayTitleBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated text view rather than the parent because attachToParent is held false.
    // The addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pumpkin_calendar_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinCalendarDayTitleBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only type check; a root of any other class throws ClassCastException, and no child ids
    // are resolved.
    return new ItemPumpkinCalendarDayTitleBinding((AppCompatTextView) rootView);
  }
}
