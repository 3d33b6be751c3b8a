/*
 * Binds a schedule row whose root view is itself the app's BlueberryScheduleRow, so no child
 * search is needed. inflate builds the row from the layout and hands it to bind. bind checks for
 * null, casts the root and stores the same instance under both fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.schedule.BlueberryScheduleRow;

public final class ItemBlueberryScheduleBinding implements ViewBinding {
  @NonNull
  private final BlueberryScheduleRow rootView;

  /**
   * This is the same instance as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final BlueberryScheduleRow scheduleRow;

  private ItemBlueberryScheduleBinding(@NonNull BlueberryScheduleRow rootView,
      @NonNull BlueberryScheduleRow scheduleRow) {
    this.rootView = rootView;
    this.scheduleRow = scheduleRow;
  }

  @Override
  @NonNull
  public BlueberryScheduleRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView does the attaching, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_blueberry_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryScheduleBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" before the cast. A non-null root of
    // another class fails at the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BlueberryScheduleRow scheduleRow = (BlueberryScheduleRow) rootView;

    return new ItemBlueberryScheduleBinding((BlueberryScheduleRow) rootView, scheduleRow);
  }
}
