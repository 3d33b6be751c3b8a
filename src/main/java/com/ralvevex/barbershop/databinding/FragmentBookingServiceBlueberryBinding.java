/*
 * Wraps the blueberry service layout, whose one required child is a ViewFlipper, inside a
 * LinearLayout root. The inflate overloads inflate R.layout.fragment_booking_service_blueberry and
 * pass the root to bind. bind throws, naming service_view_flipper, if that child is missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentBookingServiceBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper serviceViewFlipper;

  private FragmentBookingServiceBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper serviceViewFlipper) {
    this.rootView = rootView;
    this.serviceViewFlipper = serviceViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingServiceBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_service_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingServiceBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // With a single lookup, the labeled block has one exit: a missing service_view_flipper leads
    // straight to the exception.
    missingId: {
      id = R.id.service_view_flipper;
      ViewFlipper serviceViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewFlipper == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentBookingServiceBlueberryBinding((LinearLayout) rootView, serviceViewFlipper);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
