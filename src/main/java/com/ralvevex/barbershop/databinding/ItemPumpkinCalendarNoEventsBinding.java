/*
 * Wraps a layout whose root is a single AppCompatTextView, so that root is the only view this
 * binding holds. Both inflate overloads end in bind, which checks for null and casts the root, and
 * callers reach the text only through getRoot.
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

public final class ItemPumpkinCalendarNoEventsBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemPumpkinCalendarNoEventsBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params; attaching is then done by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pumpkin_calendar_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinCalendarNoEventsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPumpkinCalendarNoEventsBinding((AppCompatTextView) rootView);
  }
}
