/*
 * Gives typed access to the day label and the work-hours RecyclerView of the
 * layout_substance_schedule_row layout, whose root must be a LinearLayout. inflate creates the row
 * and optionally adds it to a parent. bind looks both children up by id and throws a
 * NullPointerException naming the first one missing.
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

public final class LayoutSubstanceScheduleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final RecyclerView recyclerWorkHours;

  private LayoutSubstanceScheduleRowBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSubstanceScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so its root layout attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_substance_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceScheduleRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, day_name first. After a break, id still holds the one that failed,
    // which the message below turns into a resource name.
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

      return new LayoutSubstanceScheduleRowBinding((LinearLayout) rootView, dayName,
          recyclerWorkHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
