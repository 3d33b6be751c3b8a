/*
 * Holds typed references to the views of layout_blueberry_schedule_row: a LinearLayout root with a
 * TextView for the day name and a RecyclerView for work hours. Both inflate overloads end in bind,
 * which resolves the two children by ID and throws a NullPointerException naming the first missing
 * one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class LayoutBlueberryScheduleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final RecyclerView recyclerWorkHours;

  private LayoutBlueberryScheduleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayName, @NonNull RecyclerView recyclerWorkHours) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.recyclerWorkHours = recyclerWorkHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueberryScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // addView below does the attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_blueberry_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueberryScheduleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.recycler_work_hours;
      RecyclerView recyclerWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkHours == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBlueberryScheduleRowBinding((LinearLayout) rootView, dayName,
          recyclerWorkHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
