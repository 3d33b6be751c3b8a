/*
 * Binds the views of the fragment_event_calendar_blueberry layout, whose root is a LinearLayout,
 * to typed final fields. inflate builds the tree and passes its root to bind. bind looks up eight
 * required children by ID, then either returns a binding built by the private constructor or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.EventCalendarView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The constructor is private and only bind calls it, so each field holds a view that bind found
 * and none is null.
 */
public final class FragmentEventCalendarBlueberryBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout before storing it here, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allEvents;

  @NonNull
  public final EventCalendarView calendar;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final TextView date;

  @NonNull
  public final ViewFlipper eventCalendarViewFlipper;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private FragmentEventCalendarBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allEvents, @NonNull EventCalendarView calendar, @NonNull CardView card,
      @NonNull LinearLayout containerEmpty, @NonNull TextView date,
      @NonNull ViewFlipper eventCalendarViewFlipper, @NonNull RecyclerView eventsRecycler,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.allEvents = allEvents;
    this.calendar = calendar;
    this.card = card;
    this.containerEmpty = containerEmpty;
    this.date = date;
    this.eventCalendarViewFlipper = eventCalendarViewFlipper;
    this.eventsRecycler = eventsRecycler;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root from it, while
    // attachment stays off so that bind receives the layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_event_calendar_blueberry, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCalendarBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a null result breaks out of this block, id
    // still names the view that was missing.
    missingId: {
      // The first missing ID in this sequence stops the search. For example, if date and
      // sliding_layout were both absent, the message would name only date.
      id = R.id.all_events;
      // The search covers descendants of rootView, not the root itself. A view of a different
      // class at an ID fails with ClassCastException at the assignment rather than yielding null.
      TextView allEvents = ViewBindings.findChildViewById(rootView, id);
      if (allEvents == null) {
        break missingId;
      }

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

      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentEventCalendarBlueberryBinding((LinearLayout) rootView, allEvents, calendar,
          card, containerEmpty, date, eventCalendarViewFlipper, eventsRecycler, slidingLayout);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
