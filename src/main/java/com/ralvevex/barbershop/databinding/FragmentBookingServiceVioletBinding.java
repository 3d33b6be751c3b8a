/*
 * Wraps the violet service layout, whose one required child is a ViewFlipper, inside a
 * LinearLayout root. The inflate overloads inflate R.layout.fragment_booking_service_violet and
 * pass the root to bind. bind either builds the binding or throws, naming service_view_flipper.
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

public final class FragmentBookingServiceVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper serviceViewFlipper;

  private FragmentBookingServiceVioletBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBookingServiceVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingServiceVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is manual and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_service_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingServiceVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The labeled block has a single exit here: a missing service_view_flipper jumps to the
    // exception below.
    missingId: {
      id = R.id.service_view_flipper;
      ViewFlipper serviceViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBookingServiceVioletBinding((LinearLayout) rootView, serviceViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
