/*
 * Binds the views of the fragment_event_calendar_substance layout to typed final fields, with the
 * root itself serving as the toolbar. inflate builds the tree and passes the root to bind. bind
 * finds five required children by ID, casts the root, and builds the binding through the private
 * constructor. If a child is missing, it throws a NullPointerException naming the first missing
 * ID.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.EventCalendarView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

/**
 * bind is the only caller of the private constructor, so every field holds a view it found.
 */
public final class FragmentEventCalendarSubstanceBinding implements ViewBinding {
  /**
   * The same object is also stored in substanceToolbar, and both come from one cast of the view
   * passed to bind.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final EventCalendarView calendar;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ViewFlipper eventCalendarViewFlipper;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentEventCalendarSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull EventCalendarView calendar, @NonNull CardView card, @NonNull ImageView emptyView,
      @NonNull ViewFlipper eventCalendarViewFlipper, @NonNull RecyclerView eventsRecycler,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.card = card;
    this.emptyView = emptyView;
    this.eventCalendarViewFlipper = eventCalendarViewFlipper;
    this.eventsRecycler = eventsRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while declining attachment gives the root layout parameters from parent,
    // and still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_event_calendar_substance, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCalendarSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so breaking out of this block on a null result leaves id
    // set to the missing view.
    missingId: {
      // For example, if both calendar and events_recycler were absent, the search stops at
      // calendar and the message names only that ID.
      id = R.id.calendar;
      EventCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.event_calendar_view_flipper;
      ViewFlipper eventCalendarViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarViewFlipper == null) {
        break missingId;
      }

      id = R.id.events_recycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      // Not looked up, because the child search skips the root and the toolbar is the root. A root
      // of another class throws ClassCastException here.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      // Reached only after all five lookups found their views.
      return new FragmentEventCalendarSubstanceBinding((SubstanceToolbarLayout) rootView, calendar,
          card, emptyView, eventCalendarViewFlipper, eventsRecycler, substanceToolbar);
    }
    // getResourceName maps the numeric ID stored in id to a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
