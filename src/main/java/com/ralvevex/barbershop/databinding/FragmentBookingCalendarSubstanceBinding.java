/*
 * Gives direct fields for the views of the fragment_booking_calendar_substance layout so callers
 * need no lookups of their own. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up each required descendant by id in a fixed order, then hands them
 * all to the private constructor. The root must itself be a SubstanceToolbarLayout, because it is
 * cast rather than searched for and it fills both rootView and substanceToolbar. If a descendant
 * is absent, bind throws a NullPointerException naming the first missing id, so no partly filled
 * instance can exist.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ExpandableTextView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

/**
 * Class, which aggregated fragment_booking_calendar_substance.xml views to work with it without findViewById.
 */
public final class FragmentBookingCalendarSubstanceBinding implements ViewBinding {
  /**
   * The top of the view tree, returned by getRoot; it is the same reference as substanceToolbar.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the matching id; bind
   * throws before construction if any is absent, so none is ever null.
   */
  @NonNull
  public final ImageView calendarArrowLeft;

  @NonNull
  public final ImageView calendarArrowRight;

  @NonNull
  public final LinearLayout calendarTitleContainer;

  @NonNull
  public final ViewFlipper calendarViewFlipper;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout containerDates;

  @NonNull
  public final LinearLayout containerRecyclersDates;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView labelStaff;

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

  /**
   * Not searched for among the children: bind fills it by casting the root, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final TextView tvLabelDescription;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded; the
   * constructor just stores references and checks nothing itself.
   */
  private FragmentBookingCalendarSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ImageView calendarArrowLeft, @NonNull ImageView calendarArrowRight,
      @NonNull LinearLayout calendarTitleContainer, @NonNull ViewFlipper calendarViewFlipper,
      @NonNull CardView card, @NonNull FrameLayout containerDates,
      @NonNull LinearLayout containerRecyclersDates, @NonNull TextView emptyLabel,
      @NonNull TextView labelStaff, @NonNull TextView month, @NonNull NestedScrollView nestedScroll,
      @NonNull Button nextButton, @NonNull RecyclerView recyclerDate,
      @NonNull RecyclerView recyclerStaff, @NonNull RecyclerView recyclerTime,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvLabelDescription) {
    this.rootView = rootView;
    this.calendarArrowLeft = calendarArrowLeft;
    this.calendarArrowRight = calendarArrowRight;
    this.calendarTitleContainer = calendarTitleContainer;
    this.calendarViewFlipper = calendarViewFlipper;
    this.card = card;
    this.containerDates = containerDates;
    this.containerRecyclersDates = containerRecyclersDates;
    this.emptyLabel = emptyLabel;
    this.labelStaff = labelStaff;
    this.month = month;
    this.nestedScroll = nestedScroll;
    this.nextButton = nextButton;
    this.recyclerDate = recyclerDate;
    this.recyclerStaff = recyclerStaff;
    this.recyclerTime = recyclerTime;
    this.substanceToolbar = substanceToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tvDescription = tvDescription;
    this.tvLabelDescription = tvLabelDescription;
  }

  /**
   * Returns the root given to bind, already typed as SubstanceToolbarLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like inflate(inflater, null, false): with no parent, the root's layout params from the
   * XML are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentBookingCalendarSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root; if attachToParent is true,
   * parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static FragmentBookingCalendarSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because attaching inside inflate would make it return
    // parent instead of the layout's own root, and bind needs that root; the addView below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.fragment_booking_calendar_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCalendarSubstanceBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds exactly the id of the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block to the shared throw below; reaching the
    // return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.calendar_arrow_left;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent or rootView is not a ViewGroup.
      ImageView calendarArrowLeft = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so only that id is reported even when later views
      // are also absent.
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

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.label_staff;
      TextView labelStaff = ViewBindings.findChildViewById(rootView, id);
      if (labelStaff == null) {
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

      // The cast runs only after the first fifteen lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException only once those views were all found.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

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

      // rootView is cast a second time for the root field; both casts give the same object.
      return new FragmentBookingCalendarSubstanceBinding((SubstanceToolbarLayout) rootView,
          calendarArrowLeft, calendarArrowRight, calendarTitleContainer, calendarViewFlipper, card,
          containerDates, containerRecyclersDates, emptyLabel, labelStaff, month, nestedScroll,
          nextButton, recyclerDate, recyclerStaff, recyclerTime, substanceToolbar, swipeRefresh,
          tvDescription, tvLabelDescription);
    }
    // Gives the full "package:type/entry" name, e.g. "com.ralvevex.barbershop:id/month" when
    // the month view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here and bind never returns null, so every field can be used
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
