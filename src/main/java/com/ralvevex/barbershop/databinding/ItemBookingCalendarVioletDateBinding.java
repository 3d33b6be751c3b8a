/*
 * Keeps typed references to the date and day-of-week texts of the
 * item_booking_calendar_violet_date layout, whose root is a FrameLayout. The inflate overloads
 * create the layout and forward its root to bind. bind resolves the two texts by id, returns a
 * binding holding both, and throws a NullPointerException naming whichever required text it finds
 * missing first.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBookingCalendarVioletDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDayOfWeek;

  private ItemBookingCalendarVioletDateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDayOfWeek) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewDayOfWeek = textViewDayOfWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCalendarVioletDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is created without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingCalendarVioletDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens through addView below;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_calendar_violet_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingCalendarVioletDateBinding bind(@NonNull View rootView) {
    int id;
    // textViewDate is searched before textViewDayOfWeek, so when both are absent only textViewDate
    // is named. The id variable is set before each search so the message after the block matches
    // the failed lookup.
    missingId: {
      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDayOfWeek;
      AppCompatTextView textViewDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayOfWeek == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root is another
      // view type.
      return new ItemBookingCalendarVioletDateBinding((FrameLayout) rootView, textViewDate,
          textViewDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
