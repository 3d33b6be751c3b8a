/*
 * Binds the item_substance_event_calendar layout: a LinearLayoutCompat root with a button and a
 * text view, both exposed as fields. inflate creates the view tree, and bind looks both children
 * up before building the binding, throwing if either is absent.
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
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceEventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnQrCode;

  @NonNull
  public final AppCompatTextView tvEvent;

  private ItemSubstanceEventCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnQrCode, @NonNull AppCompatTextView tvEvent) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so a non-null parent only gives layout params. addView
    // attaches only when attachToParent is true, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_substance_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned ahead of each search, so a missing btnQrCode or tvEvent leaves its own id
      // for the message.
      id = R.id.btnQrCode;
      MaterialButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      // Both children exist here. The root must be a LinearLayoutCompat for the cast to succeed.
      return new ItemSubstanceEventCalendarBinding((LinearLayoutCompat) rootView, btnQrCode,
          tvEvent);
    }
    // Converts the failing id into a readable resource name, for example package:id/tvEvent when
    // only btnQrCode was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
