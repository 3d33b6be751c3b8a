/*
 * Connects the fragment_violet_booking_service_details layout to eleven typed fields under a
 * FrameLayout root: a button, an image view, a progress bar, a RecyclerView, six text views and an
 * appcompat Toolbar. Both inflate overloads inflate the layout and hand the root to bind. bind can
 * also be applied to a root inflated elsewhere. bind looks up every view by id in a fixed sequence
 * and constructs the object only after the last lookup succeeds, so an instance never holds a null
 * field. On the first missing view it stops and throws with that view's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentVioletBookingServiceDetailsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind. getRoot returns it with that type instead of
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonStartBooking;

  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewServices;

  /**
   * The six AppCompatTextView fields below share a type, so only their distinct ids keep them
   * apart during binding.
   */
  @NonNull
  public final AppCompatTextView textViewServiceDescription;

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

  /**
   * This is the appcompat Toolbar class, so the layout's view under this id must be that class or
   * a subclass for the lookup to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Each parameter goes to the field of the same name. The six text view parameters have the same
   * type, so a reordering here or at the call in bind would compile and silently swap which text
   * view each field holds.
   */
  private FragmentVioletBookingServiceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonStartBooking, @NonNull AppCompatImageView imageViewService,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewServices,
      @NonNull AppCompatTextView textViewServiceDescription,
      @NonNull AppCompatTextView textViewServiceDuration,
      @NonNull AppCompatTextView textViewServiceLocation,
      @NonNull AppCompatTextView textViewServicePrice,
      @NonNull AppCompatTextView textViewServiceTitle,
      @NonNull AppCompatTextView textViewServiceType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonStartBooking = buttonStartBooking;
    this.imageViewService = imageViewService;
    this.progressBar = progressBar;
    this.recyclerViewServices = recyclerViewServices;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewServiceDuration = textViewServiceDuration;
    this.textViewServiceLocation = textViewServiceLocation;
    this.textViewServicePrice = textViewServicePrice;
    this.textViewServiceTitle = textViewServiceTitle;
    this.textViewServiceType = textViewServiceType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself,
    // and the root's layout params come only from that later step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. When attachToParent
    // is true, addView on the non-null parent performs the attachment.
    View root = inflater.inflate(R.layout.fragment_violet_booking_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingServiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched for, so after an early break it names the first
    // missing one. For example, if textViewServicePrice is absent, lookups for the title, type and
    // toolbar never run.
    missingId: {
      id = R.id.buttonStartBooking;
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
      // findChildViewById is generic. If a view of another class sits under this id, the
      // assignment throws ClassCastException instead of producing null.
      AppCompatTextView textViewServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDescription == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven references are non-null at this point. The FrameLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new FragmentVioletBookingServiceDetailsBinding((FrameLayout) rootView,
          buttonStartBooking, imageViewService, progressBar, recyclerViewServices,
          textViewServiceDescription, textViewServiceDuration, textViewServiceLocation,
          textViewServicePrice, textViewServiceTitle, textViewServiceType, toolbar);
    }
    // Converts the numeric id into a name such as com.ralvevex.barbershop:id/textViewServicePrice
    // so the exception message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
