/*
 * Binds the booking-calendar layout, rooted in a FrameLayout, to thirteen typed child views:
 * buttons, input fields, labels, two recyclers, a progress bar and a toolbar. The inflate
 * overloads create the layout and pass its root to bind. bind looks up every child by id in
 * declaration order and either returns a fully populated binding or throws, naming the first id it
 * could not find. Nothing is cached between calls; each bind produces a new binding over the given
 * view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentBlueberryBookingCalendarBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot; unlike the children it has no public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatImageButton buttonLocation;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextLocation;

  @NonNull
  public final AppCompatEditText editTextPeopleCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final RecyclerView recyclerViewStaff;

  @NonNull
  public final AppCompatTextView textViewFillLocation;

  @NonNull
  public final AppCompatTextView textViewFillPeopleCount;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and called only from bind once all thirteen lookups have returned non-null views; it
   * stores them without checks.
   */
  private FragmentBlueberryBookingCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatImageButton buttonLocation,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatAutoCompleteTextView editTextLocation,
      @NonNull AppCompatEditText editTextPeopleCount, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewCalendar, @NonNull RecyclerView recyclerViewStaff,
      @NonNull AppCompatTextView textViewFillLocation,
      @NonNull AppCompatTextView textViewFillPeopleCount,
      @NonNull AppCompatTextView textViewPeopleCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonLocation = buttonLocation;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editTextLocation = editTextLocation;
    this.editTextPeopleCount = editTextPeopleCount;
    this.progressBar = progressBar;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.recyclerViewStaff = recyclerViewStaff;
    this.textViewFillLocation = textViewFillLocation;
    this.textViewFillPeopleCount = textViewFillPeopleCount;
    this.textViewPeopleCount = textViewPeopleCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is built without a parent's layout
   * params and left unattached.
   */
  @NonNull
  public static FragmentBlueberryBookingCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryBookingCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the FrameLayout root itself instead of the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_blueberry_booking_calendar, parent, false);
    // Manual attachment keeps the returned binding rooted in the layout. It requires a non-null
    // parent, since a null one with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already holding this layout; the lookups run over its descendants, and the root
   * must be a FrameLayout.
   */
  @NonNull
  public static FragmentBlueberryBookingCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves it naming the failed view.
      // For instance, a layout without divider2 ends the block with id equal to R.id.divider2
      // after the first three lookups pass.
      id = R.id.buttonContinue;
      // The target type comes from the assignment, so a view with this id but a different class
      // fails with ClassCastException rather than taking the break.
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonLocation;
      AppCompatImageButton buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCalendar;
      RecyclerView recyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.recyclerViewStaff;
      RecyclerView recyclerViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStaff == null) {
        break missingId;
      }

      id = R.id.textViewFillLocation;
      AppCompatTextView textViewFillLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewFillLocation == null) {
        break missingId;
      }

      id = R.id.textViewFillPeopleCount;
      AppCompatTextView textViewFillPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFillPeopleCount == null) {
        break missingId;
      }

      id = R.id.textViewPeopleCount;
      AppCompatTextView textViewPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeopleCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root has another type; it runs only
      // after every child was found.
      return new FragmentBlueberryBookingCalendarBinding((FrameLayout) rootView, buttonContinue,
          buttonLocation, divider1, divider2, editTextLocation, editTextPeopleCount, progressBar,
          recyclerViewCalendar, recyclerViewStaff, textViewFillLocation, textViewFillPeopleCount,
          textViewPeopleCount, toolbar);
    }
    // getResourceName gives the full name, for example package:id/toolbar when the toolbar is
    // missing, so the message names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
