/*
 * Wraps the substance service layout, whose root is the app's SubstanceToolbarLayout. It exposes
 * that root twice: through getRoot and through the substanceToolbar field. The inflate overloads
 * inflate R.layout.fragment_booking_service_substance and hand the result to bind, which requires
 * a child ViewFlipper under service_view_flipper.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentBookingServiceSubstanceBinding implements ViewBinding {
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final ViewFlipper serviceViewFlipper;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentBookingServiceSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper serviceViewFlipper, @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.serviceViewFlipper = serviceViewFlipper;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingServiceSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching follows by hand and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_service_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingServiceSubstanceBinding bind(@NonNull View rootView) {
    // Only one child is searched, so the error is raised inline rather than through a labeled
    // block.
    int id = R.id.service_view_flipper;
    ViewFlipper serviceViewFlipper = ViewBindings.findChildViewById(rootView, id);
    if (serviceViewFlipper == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The toolbar is the root itself, not a child, so it is taken by a cast instead of a lookup.
    // rootView and substanceToolbar end up as the same object, and a root of any other class
    // throws ClassCastException here.
    SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

    return new FragmentBookingServiceSubstanceBinding((SubstanceToolbarLayout) rootView,
        serviceViewFlipper, substanceToolbar);
  }
}
