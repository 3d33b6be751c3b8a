/*
 * Wraps the views of the calendar booking layout in one object so callers reach each child through
 * a typed field instead of looking it up by id. Callers either inflate the layout through one of
 * the inflate overloads or hand an already inflated root to bind. Both paths end in bind, which
 * resolves all seventeen child views before the private constructor runs. If any id is absent,
 * bind throws instead of returning a partly filled binding. The object holds only view references,
 * and getRoot hands back the top-level FrameLayout for use as the fragment's content.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentVioletBookingCalendarBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind fills it by casting the root passed in, so that root
   * must be a FrameLayout or bind ends with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton buttonBook;

  @NonNull
  public final AppCompatImageButton buttonNextMonth;

  @NonNull
  public final AppCompatImageButton buttonPreviousMonth;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextLocation;

  @NonNull
  public final AppCompatEditText editTextPeopleCount;

  @NonNull
  public final LinearLayout peopleCountLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The three RecyclerView fields share one type, so the compiler cannot catch two of them swapped
   * in the constructor call; only the order of arguments in bind keeps each field on its own view.
   */
  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewStaff;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final AppCompatTextView textViewLocationLabel;

  @NonNull
  public final AppCompatTextView textViewMonthName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewPeopleCountLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes through bind, which passes only non-null views found under
   * the same root.
   */
  private FragmentVioletBookingCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton buttonBook,
      @NonNull AppCompatImageButton buttonNextMonth,
      @NonNull AppCompatImageButton buttonPreviousMonth, @NonNull LinearLayout dateLayout,
      @NonNull AppCompatAutoCompleteTextView editTextLocation,
      @NonNull AppCompatEditText editTextPeopleCount, @NonNull LinearLayout peopleCountLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewDate,
      @NonNull RecyclerView recyclerViewStaff, @NonNull RecyclerView recyclerViewTime,
      @NonNull AppCompatTextView textViewLocationLabel, @NonNull AppCompatTextView textViewMonthName,
      @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewPeopleCountLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBook = buttonBook;
    this.buttonNextMonth = buttonNextMonth;
    this.buttonPreviousMonth = buttonPreviousMonth;
    this.dateLayout = dateLayout;
    this.editTextLocation = editTextLocation;
    this.editTextPeopleCount = editTextPeopleCount;
    this.peopleCountLayout = peopleCountLayout;
    this.progressBar = progressBar;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewStaff = recyclerViewStaff;
    this.recyclerViewTime = recyclerViewTime;
    this.textViewLocationLabel = textViewLocationLabel;
    this.textViewMonthName = textViewMonthName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewPeopleCountLabel = textViewPeopleCountLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view on every call, so it can be handed to the fragment as its content view
    // more than once without inflating again.
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the layout_
    // attributes on the root element are not applied until some later container supplies its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, while false keeps the
    // inflater from attaching the view itself; attachment is left to the step below so that bind
    // always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_violet_booking_calendar, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent fails here with a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next one, and any null jumps past the return to
    // the throw below with id still set to the view that failed.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was just
      // searched for.
      id = R.id.appBarLayout;
      // The result is cast to the declared type, so a view in the layout with this id but of
      // another class fails with a ClassCastException rather than a missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonBook;
      AppCompatButton buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.buttonNextMonth;
      AppCompatImageButton buttonNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextMonth == null) {
        break missingId;
      }

      id = R.id.buttonPreviousMonth;
      AppCompatImageButton buttonPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousMonth == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.editTextLocation;
      AppCompatAutoCompleteTextView editTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextLocation == null) {
        break missingId;
      }

      id = R.id.editTextPeopleCount;
      AppCompatEditText editTextPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextPeopleCount == null) {
        break missingId;
      }

      id = R.id.peopleCountLayout;
      LinearLayout peopleCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleCountLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDate;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewStaff;
      RecyclerView recyclerViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStaff == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.textViewLocationLabel;
      AppCompatTextView textViewLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationLabel == null) {
        break missingId;
      }

      id = R.id.textViewMonthName;
      AppCompatTextView textViewMonthName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonthName == null) {
        break missingId;
      }

      id = R.id.textViewPeopleCount;
      AppCompatTextView textViewPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeopleCount == null) {
        break missingId;
      }

      id = R.id.textViewPeopleCountLabel;
      AppCompatTextView textViewPeopleCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeopleCountLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; the order of arguments must match the
      // constructor's parameter order.
      return new FragmentVioletBookingCalendarBinding((FrameLayout) rootView, appBarLayout,
          buttonBook, buttonNextMonth, buttonPreviousMonth, dateLayout, editTextLocation,
          editTextPeopleCount, peopleCountLayout, progressBar, recyclerViewDate, recyclerViewStaff,
          recyclerViewTime, textViewLocationLabel, textViewMonthName, textViewPeopleCount,
          textViewPeopleCountLabel, toolbar);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message. For example, if both buttonBook and toolbar are missing, the checks stop at
    // buttonBook, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
