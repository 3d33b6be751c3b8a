/*
 * Wraps the inflated fragment_substance_booking_service_details layout and holds typed, non-null
 * references to fourteen of its child views, so callers do not repeat findViewById lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each required
 * child by id in a fixed order, then passes them all, with the root cast to FrameLayout, to the
 * private constructor. Callers can also call bind directly on a tree they inflated themselves. An
 * instance only stores references: every field is set once in the constructor and never
 * reassigned, and the class keeps no other state.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentSubstanceBookingServiceDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and exposed only through getRoot, while
   * the child views below are public final fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this is guaranteed non-null, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final AppCompatButton buttonStartBooking;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final AppCompatTextView textViewServiceDescription;

  @NonNull
  public final AppCompatTextView textViewServiceDiscount;

  @NonNull
  public final AppCompatTextView textViewServiceDuration;

  @NonNull
  public final AppCompatTextView textViewServiceLocation;

  @NonNull
  public final AppCompatTextView textViewServicePrice;

  @NonNull
  public final AppCompatTextView textViewServiceTitle;

  @NonNull
  public final AppCompatTextView textViewServiceType;

  @NonNull
  public final AppCompatTextView textViewToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate, after
   * every view has already been checked for null.
   */
  private FragmentSubstanceBookingServiceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonStartBooking, @NonNull AppCompatImageView imageViewService,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewServices,
      @NonNull AppCompatTextView textViewServiceDescription,
      @NonNull AppCompatTextView textViewServiceDiscount,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServiceLocation,
      @NonNull AppCompatTextView textViewServicePrice,
      @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull AppCompatTextView textViewServiceType,
      @NonNull AppCompatTextView textViewToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.buttonStartBooking = buttonStartBooking;
    this.imageViewService = imageViewService;
    this.progressBar = progressBar;
    this.recyclerViewServices = recyclerViewServices;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewServiceDiscount = textViewServiceDiscount;
    this.textViewServiceDuration = textViewServiceDuration;
    this.textViewServiceLocation = textViewServiceLocation;
    this.textViewServicePrice = textViewServicePrice;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewServiceType = textViewServiceType;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implements ViewBinding by returning the same object that was passed to bind, typed as its
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceBookingServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceBookingServiceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // layout params, and attaching happens through the explicit addView below, so bind always gets
    // this layout's own root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_substance_booking_service_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view still throws even though the tree may already be
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceBookingServiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Example: if the layout has every view except toolbar, the first twelve lookups succeed. id
    // is then set to R.id.toolbar, the lookup returns null, and the break skips the return while
    // id still holds that value.
    missingId: {
      id = R.id.buttonStartBooking;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root element would not be found by these lookups.
      AppCompatButton buttonStartBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartBooking == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      AppCompatImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewServices;
      RecyclerView recyclerViewServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServices == null) {
        break missingId;
      }

      id = R.id.textViewServiceDescription;
      AppCompatTextView textViewServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDescription == null) {
        break missingId;
      }

      id = R.id.textViewServiceDiscount;
      AppCompatTextView textViewServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewServiceDuration;
      AppCompatTextView textViewServiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDuration == null) {
        break missingId;
      }

      id = R.id.textViewServiceLocation;
      AppCompatTextView textViewServiceLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceLocation == null) {
        break missingId;
      }

      id = R.id.textViewServicePrice;
      AppCompatTextView textViewServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewServicePrice == null) {
        break missingId;
      }

      id = R.id.textViewServiceTitle;
      AppCompatTextView textViewServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceTitle == null) {
        break missingId;
      }

      id = R.id.textViewServiceType;
      AppCompatTextView textViewServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceType == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      AppCompatTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a FrameLayout, for instance when bind is given a
      // tree from a different layout.
      return new FragmentSubstanceBookingServiceDetailsBinding((FrameLayout) rootView,
          buttonStartBooking, imageViewService, progressBar, recyclerViewServices,
          textViewServiceDescription, textViewServiceDiscount, textViewServiceDuration,
          textViewServiceLocation, textViewServicePrice, textViewServiceTitle, textViewServiceType,
          textViewToolbarTitle, toolbar, toolbarLayout);
    }
    // Turns the numeric id into its resource name, such as com.ralvevex.barbershop:id/toolbar,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path, so a binding can never exist with a null field. Only the
    // first missing id is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
