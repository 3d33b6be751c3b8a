/*
 * Gives typed access to the four required views of the fragment_violet_booking_services layout
 * under a FrameLayout root: a ProgressBar, a RecyclerView, a SwipeRefreshLayout and an appcompat
 * Toolbar. Inflation through either inflate overload always ends in bind. bind can also run on an
 * already inflated root. bind checks each view by id before creating the object, so any instance
 * has all four fields set. A missing view produces an exception naming it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentVioletBookingServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVioletBookingServicesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewServices,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewServices = recyclerViewServices;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root. It is also not attached, so the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent.
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_violet_booking_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingServicesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go progressBar, recyclerViewServices, swipeRefreshLayout, toolbar. id is updated
    // before each one, so if swipeRefreshLayout is missing, id holds that id when the block is
    // left and toolbar is not searched.
    missingId: {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all four lookups returned views. The cast fails with ClassCastException
      // if the layout root is not a FrameLayout.
      return new FragmentVioletBookingServicesBinding((FrameLayout) rootView, progressBar,
          recyclerViewServices, swipeRefreshLayout, toolbar);
    }
    // The resource name, such as com.ralvevex.barbershop:id/toolbar, is concatenated into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
