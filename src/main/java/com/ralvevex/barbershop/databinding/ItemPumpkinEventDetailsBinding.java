/*
 * Binds an event details block rooted at a LinearLayoutCompat with four required text views:
 * tvAttendees, tvDate, tvLocation and tvName. Both inflate overloads return through bind, which
 * checks the views one by one and either constructs the binding or throws a NullPointerException
 * naming the first missing id. The binding only stores references and adds no behavior.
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

public final class ItemPumpkinEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAttendees;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemPumpkinEventDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAttendees, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvAttendees = tvAttendees;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout root rather than parent; parent only
    // lends layout params until the explicit addView.
    View root = inflater.inflate(R.layout.item_pumpkin_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvAttendees, tvDate, tvLocation, tvName, and it decides which id is
    // reported: with tvDate and tvName both missing, the message names tvDate.
    missingId: {
      id = R.id.tvAttendees;
      AppCompatTextView tvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendees == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException once all
      // four views have been found.
      return new ItemPumpkinEventDetailsBinding((LinearLayoutCompat) rootView, tvAttendees, tvDate,
          tvLocation, tvName);
    }
    // id still holds the failing id here, and it is turned into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
