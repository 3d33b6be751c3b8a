/*
 * Binds the fragment_substance_events_calendar layout: two RecyclerViews (rvCalendar, rvEvents), a
 * MaterialToolbar toolbar and an AppBarLayout toolbarLayout under a CoordinatorLayout root. Both
 * inflate methods end in bind, which resolves the four children in a fixed order. It returns an
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSubstanceEventsCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every lookup searches from rootView, so toolbar is found by its own id whether or not it sits
   * inside this AppBarLayout.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentSubstanceEventsCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvEvents,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.rvCalendar = rvCalendar;
    this.rvEvents = rvEvents;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceEventsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceEventsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters only. Attaching is done explicitly below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_substance_events_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceEventsCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rvCalendar, rvEvents, toolbar, toolbarLayout, and id is set before each. If the
    // first three exist but toolbarLayout does not, the break leaves id at R.id.toolbarLayout.
    missingId: {
      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // four children were found.
      return new FragmentSubstanceEventsCalendarBinding((CoordinatorLayout) rootView, rvCalendar,
          rvEvents, toolbar, toolbarLayout);
    }
    // Converts the last id tried into its resource name so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
