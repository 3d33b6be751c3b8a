/*
 * Gives a fragment direct, typed access to the nineteen id-bearing views of the booking calendar
 * layout, so screen code reads fields instead of searching the view tree. Both inflate overloads
 * lead into bind, and bind can also be called on a root inflated elsewhere. bind resolves each
 * required child in a fixed order and calls the private constructor only after every lookup
 * succeeds, so an instance never holds a null view. Nothing changes after construction, so the
 * binding mirrors the hierarchy as it was when bind ran.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout.
 */
public final class FragmentSubstanceBookingCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the root itself is not one of the looked-up
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is the view found under the id of the same name, and it is non-null because
   * bind returns only after every lookup has passed.
   */
  @NonNull
  public final AppCompatButton buttonBook;

  @NonNull
  public final AppCompatImageButton buttonNextMonth;

  @NonNull
  public final AppCompatImageButton buttonPreviousMonth;

  @NonNull
  public final AppCompatAutoCompleteTextView editTextLocation;

  @NonNull
  public final AppCompatEditText editTextPeopleCount;

  @NonNull
  public final AppCompatImageView imageViewLocation;

  @NonNull
  public final LinearLayout layoutPeopleCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewRecommendedDate;

  @NonNull
  public final RecyclerView recyclerViewStaff;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final AppCompatTextView textViewGoingWithSomeone;

  @NonNull
  public final AppCompatTextView textViewLocationLabel;

  @NonNull
  public final AppCompatTextView textViewMonthName;

  @NonNull
  public final AppCompatTextView textViewPeopleCount;

  @NonNull
  public final AppCompatTextView textViewToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private so that bind is the only way to build an instance, which makes the non-null guarantee
   * rest on its checks.
   */
  private FragmentSubstanceBookingCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonBook, @NonNull AppCompatImageButton buttonNextMonth,
      @NonNull AppCompatImageButton buttonPreviousMonth,
      @NonNull AppCompatAutoCompleteTextView editTextLocation,
      @NonNull AppCompatEditText editTextPeopleCount,
      @NonNull AppCompatImageView imageViewLocation, @NonNull LinearLayout layoutPeopleCount,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewDate,
      @NonNull RecyclerView recyclerViewRecommendedDate,
      @NonNull RecyclerView recyclerViewStaff, @NonNull RecyclerView recyclerViewTime,
      @NonNull AppCompatTextView textViewGoingWithSomeone,
      @NonNull AppCompatTextView textViewLocationLabel,
      @NonNull AppCompatTextView textViewMonthName,
      @NonNull AppCompatTextView textViewPeopleCount,
      @NonNull AppCompatTextView textViewToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonNextMonth = buttonNextMonth;
    this.buttonPreviousMonth = buttonPreviousMonth;
    this.editTextLocation = editTextLocation;
    this.editTextPeopleCount = editTextPeopleCount;
    this.imageViewLocation = imageViewLocation;
    this.layoutPeopleCount = layoutPeopleCount;
    this.progressBar = progressBar;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewRecommendedDate = recyclerViewRecommendedDate;
    this.recyclerViewStaff = recyclerViewStaff;
    this.recyclerViewTime = recyclerViewTime;
    this.textViewGoingWithSomeone = textViewGoingWithSomeone;
    this.textViewLocationLabel = textViewLocationLabel;
    this.textViewMonthName = textViewMonthName;
    this.textViewPeopleCount = textViewPeopleCount;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same object bind received, already cast to FrameLayout there.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not turned
   * into layout params.
   */
  @NonNull
  public static FragmentSubstanceBookingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build layout params and is never attached there,
   * because inflating with attach set to true would return the parent rather than the layout root,
   * and bind needs the root.
   */
  @NonNull
  public static FragmentSubstanceBookingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_substance_booking_calendar, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must not be
    // null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the FrameLayout root of this layout, since the lookups search
   * below it; a root of another type fails with ClassCastException at the final cast, but only
   * after all nineteen lookups succeed.
   */
  @NonNull
  public static FragmentSubstanceBookingCalendarBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id is written before every lookup so that a break leaves it holding the failing id; for
    // example, if buttonBook and buttonNextMonth resolve but buttonPreviousMonth does not, id
    // equals R.id.buttonPreviousMonth when control reaches the throw.
    missingId: {
      id = R.id.buttonBook;
      // The lookup's generic return type is taken from the declared variable, so a view with this
      // id but a different class fails with ClassCastException on this assignment rather than
      // coming back as null.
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

      id = R.id.imageViewLocation;
      AppCompatImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.layoutPeopleCount;
      LinearLayout layoutPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeopleCount == null) {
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

      id = R.id.recyclerViewRecommendedDate;
      RecyclerView recyclerViewRecommendedDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendedDate == null) {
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

      id = R.id.textViewGoingWithSomeone;
      AppCompatTextView textViewGoingWithSomeone = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoingWithSomeone == null) {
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

      id = R.id.textViewToolbarTitle;
      AppCompatTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable is the appcompat Toolbar, so a platform Toolbar declared under this id in the
      // layout would fail the type check.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen variables are non-null; this cast is the single place where
      // the root's type is checked.
      return new FragmentSubstanceBookingCalendarBinding((FrameLayout) rootView, buttonBook,
          buttonNextMonth, buttonPreviousMonth, editTextLocation, editTextPeopleCount,
          imageViewLocation, layoutPeopleCount, progressBar, recyclerViewDate,
          recyclerViewRecommendedDate, recyclerViewStaff, recyclerViewTime, textViewGoingWithSomeone,
          textViewLocationLabel, textViewMonthName, textViewPeopleCount, textViewToolbarTitle,
          toolbar, toolbarLayout);
    }
    // Converts the failing int id into its full resource name so that the message identifies the
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because checks run in order and stop at the first failure, a layout lacking several ids
    // reports only the earliest one in this sequence, and the next one surfaces only on a later
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
