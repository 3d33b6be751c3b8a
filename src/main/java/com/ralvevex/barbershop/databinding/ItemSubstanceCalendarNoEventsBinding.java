/*
 * Wraps the empty-state item, whose root is a FrameLayout, and exposes no child views. inflate
 * reads the layout and optionally adds it to a parent, and bind checks the root for null and casts
 * it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceCalendarNoEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSubstanceCalendarNoEventsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceCalendarNoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, even though the root
    // is attached only afterwards by addView.
    View root = inflater.inflate(R.layout.item_substance_calendar_no_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceCalendarNoEventsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root view that is not a FrameLayout fails this cast.
    return new ItemSubstanceCalendarNoEventsBinding((FrameLayout) rootView);
  }
}
