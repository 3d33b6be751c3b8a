/*
 * Gives direct fields for the views of the fragment_booking_calendar_violet layout, whose root
 * must be a LinearLayout. The inflate methods build the tree from that layout and forward its root
 * to bind. bind searches for the eighteen required descendants by id in a fixed order and passes
 * them to the private constructor. The first missing id stops the search with a
 * NullPointerException that names it, so an instance always has every field set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;

/**
 * Class, which aggregated fragment_booking_calendar_violet.xml views to work with it without findViewById.
 */
public final class FragmentBookingCalendarVioletBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts it to LinearLayout, so any other root
   * type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers can use only View methods on it without casting; like every
   * public field, it is non-null once bind returns.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView calendarArrowLeft;

  @NonNull
  public final ImageView calendarArrowRight;

  @NonNull
  public final LinearLayout calendarTitleContainer;

  @NonNull
  public final ViewFlipper calendarViewFlipper;

  @NonNull
  public final FrameLayout containerDates;

  @NonNull
  public final LinearLayout containerRecyclersDates;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView month;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerStaff;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLabelDescription;

  /**
   * Only bind calls this constructor, and only after every view was found; it stores the
   * references without checking them.
   */
  private FragmentBookingCalendarVioletBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView calendarArrowLeft,
      @NonNull ImageView calendarArrowRight, @NonNull LinearLayout calendarTitleContainer,
      @NonNull ViewFlipper calendarViewFlipper, @NonNull FrameLayout containerDates,
      @NonNull LinearLayout containerRecyclersDates, @NonNull TextView emptyLabel,
      @NonNull TextView month, @NonNull NestedScrollView nestedScroll, @NonNull Button nextButton,
      @NonNull RecyclerView recyclerDate, @NonNull RecyclerView recyclerStaff,
      @NonNull RecyclerView recyclerTime, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLabelDescription) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.calendarArrowLeft = calendarArrowLeft;
    this.calendarArrowRight = calendarArrowRight;
    this.calendarTitleContainer = calendarTitleContainer;
    this.calendarViewFlipper = calendarViewFlipper;
    this.containerDates = containerDates;
    this.containerRecyclersDates = containerRecyclersDates;
    this.emptyLabel = emptyLabel;
    this.month = month;
    this.nestedScroll = nestedScroll;
    this.nextButton = nextButton;
    this.recyclerDate = recyclerDate;
    this.recyclerStaff = recyclerStaff;
    this.recyclerTime = recyclerTime;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
    this.tvLabelDescription = tvLabelDescription;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentBookingCalendarVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is added to it with
   * parent.addView.
   */
  @NonNull
  public static FragmentBookingCalendarVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout's own root and not parent; attaching,
    // when asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_booking_calendar_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCalendarVioletBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so when a view is missing it names the one that failed,
    // e.g. background_view if the very first lookup returns null.
    int id;
    // Each null result breaks out of this labeled block to the shared throw; only a run with no
    // breaks reaches the constructor call.
    missingId: {
      id = R.id.background_view;
      // Searches below rootView, so a root that itself carries one of these ids does not count; a
      // root that is not a ViewGroup makes every lookup return null.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.calendar_arrow_left;
      ImageView calendarArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (calendarArrowLeft == null) {
        break missingId;
      }

      id = R.id.calendar_arrow_right;
      ImageView calendarArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (calendarArrowRight == null) {
        break missingId;
      }

      id = R.id.calendar_title_container;
      LinearLayout calendarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleContainer == null) {
        break missingId;
      }

      id = R.id.calendar_view_flipper;
      ViewFlipper calendarViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewFlipper == null) {
        break missingId;
      }

      id = R.id.container_dates;
      FrameLayout containerDates = ViewBindings.findChildViewById(rootView, id);
      if (containerDates == null) {
        break missingId;
      }

      id = R.id.container_recyclers_dates;
      LinearLayout containerRecyclersDates = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclersDates == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recycler_staff;
      RecyclerView recyclerStaff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStaff == null) {
        break missingId;
      }

      id = R.id.recycler_time;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ExpandableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelDescription;
      TextView tvLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a tree that has all eighteen views but a
      // different root type fails here with a ClassCastException and not with the missing-view
      // error.
      return new FragmentBookingCalendarVioletBinding((LinearLayout) rootView, backgroundView,
          calendarArrowLeft, calendarArrowRight, calendarTitleContainer, calendarViewFlipper,
          containerDates, containerRecyclersDates, emptyLabel, month, nestedScroll, nextButton,
          recyclerDate, recyclerStaff, recyclerTime, swipeRefresh, tvDescription,
          tvLabelDescription);
    }
    // Resolves the id to its full resource name, e.g.
    // "com.ralvevex.barbershop:id/background_view".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals an incomplete layout; bind itself never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
