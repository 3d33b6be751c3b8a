/*
 * Binds the children of the booking calendar layout to typed fields. These include two nested
 * scroll containers, a ViewFlipper, five RecyclerViews, a SwipeRefreshLayout and several labels.
 * inflate builds the tree from the layout resource and passes it to bind, which resolves all
 * eighteen children by id in a fixed order. If any child is missing, bind throws naming the first
 * one; otherwise it hands them all to the private constructor. Only the LinearLayout root,
 * returned by getRoot, is taken without a lookup, and the instance keeps no state besides these
 * final references.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;

public final class FragmentBookingCalendarBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with its full package name since it is not imported; timeNestedScroll below has the
   * same type.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView calendarNestedScroll;

  @NonNull
  public final ViewFlipper calendarViewFlipper;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final TextView labelRecommendedDates;

  @NonNull
  public final TextView month;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerCalendar;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerRecommendedDates;

  @NonNull
  public final RecyclerView recyclerStaff;

  @NonNull
  public final RecyclerView recyclerTime;

  /**
   * staffDivider and startView are typed as plain View, so bind accepts any view class at those
   * ids and callers get only View methods.
   */
  @NonNull
  public final View staffDivider;

  @NonNull
  public final View startView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.core.widget.NestedScrollView timeNestedScroll;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final TextView year;

  private FragmentBookingCalendarBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.core.widget.NestedScrollView calendarNestedScroll,
      @NonNull ViewFlipper calendarViewFlipper, @NonNull LinearLayout containerDate,
      @NonNull TextView labelRecommendedDates, @NonNull TextView month, @NonNull Button nextButton,
      @NonNull RecyclerView recyclerCalendar, @NonNull RecyclerView recyclerDate,
      @NonNull RecyclerView recyclerRecommendedDates, @NonNull RecyclerView recyclerStaff,
      @NonNull RecyclerView recyclerTime, @NonNull View staffDivider, @NonNull View startView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull androidx.core.widget.NestedScrollView timeNestedScroll,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLabelDescription,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.calendarNestedScroll = calendarNestedScroll;
    this.calendarViewFlipper = calendarViewFlipper;
    this.containerDate = containerDate;
    this.labelRecommendedDates = labelRecommendedDates;
    this.month = month;
    this.nextButton = nextButton;
    this.recyclerCalendar = recyclerCalendar;
    this.recyclerDate = recyclerDate;
    this.recyclerRecommendedDates = recyclerRecommendedDates;
    this.recyclerStaff = recyclerStaff;
    this.recyclerTime = recyclerTime;
    this.staffDivider = staffDivider;
    this.startView = startView;
    this.swipeRefresh = swipeRefresh;
    this.timeNestedScroll = timeNestedScroll;
    this.tvDescription = tvDescription;
    this.tvLabelDescription = tvLabelDescription;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCalendarBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below when attachToParent is true, and that
    // path calls addView on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_booking_calendar_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCalendarBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up, so a break out of this block leaves id naming
    // the view just found missing. Because the order is fixed, if recycler_staff and year were
    // both absent, only recycler_staff would be reported.
    missingId: {
      id = R.id.calendar_nested_scroll;
      androidx.core.widget.NestedScrollView calendarNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (calendarNestedScroll == null) {
        break missingId;
      }

      id = R.id.calendar_view_flipper;
      ViewFlipper calendarViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewFlipper == null) {
        break missingId;
      }

      id = R.id.container_date;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.label_recommended_dates;
      TextView labelRecommendedDates = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommendedDates == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recycler_calendar;
      RecyclerView recyclerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCalendar == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recycler_recommended_dates;
      RecyclerView recyclerRecommendedDates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendedDates == null) {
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

      id = R.id.staff_divider;
      View staffDivider = ViewBindings.findChildViewById(rootView, id);
      if (staffDivider == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.time_nested_scroll;
      androidx.core.widget.NestedScrollView timeNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (timeNestedScroll == null) {
        break missingId;
      }

      // The generic lookup result is assigned to ExpandableTextView, so a view of another class at
      // this id fails with ClassCastException rather than the missing-view message; the same holds
      // for every typed lookup here.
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

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast here with no check of its own, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentBookingCalendarBlueberryBinding((LinearLayout) rootView,
          calendarNestedScroll, calendarViewFlipper, containerDate, labelRecommendedDates, month,
          nextButton, recyclerCalendar, recyclerDate, recyclerRecommendedDates, recyclerStaff,
          recyclerTime, staffDivider, startView, swipeRefresh, timeNestedScroll, tvDescription,
          tvLabelDescription, year);
    }
    // getResourceName maps the numeric id back to its resource name for the message; for example,
    // a missing year view is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
