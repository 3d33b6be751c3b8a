/*
 * Binds a calendar event row rooted at a LinearLayoutCompat with two required text views, tvDate
 * and tvName. Inflation goes through bind, which resolves tvDate first and tvName second and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ItemPumpkinEventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemPumpkinEventCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the row's own root, which bind then casts;
    // the add to parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pumpkin_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinEventCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the error; if both views are
    // absent, only tvDate is reported.
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ItemPumpkinEventCalendarBinding((LinearLayoutCompat) rootView, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
