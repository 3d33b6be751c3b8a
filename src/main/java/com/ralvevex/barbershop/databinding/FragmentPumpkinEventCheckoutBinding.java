/*
 * Binds the fragment_pumpkin_event_checkout layout: an ExtendedFloatingActionButton fab, a
 * RecyclerView rv and a MaterialToolbar toolbar, under a CoordinatorLayout root. Both inflate
 * overloads converge on bind, and bind can also wrap a root inflated elsewhere. bind checks fab,
 * rv and toolbar in that order and constructs the binding only when all three are found. Otherwise
 * it throws with the resource name of the first one missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentPumpkinEventCheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPumpkinEventCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPumpkinEventCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPumpkinEventCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attachment happens explicitly below, which
    // fails with a NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pumpkin_event_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPumpkinEventCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the break below always leaves the failing id in it. If
    // fab is missing, rv and toolbar are never looked up.
    missingId: {
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a different root type throws ClassCastException
      // after all children were found.
      return new FragmentPumpkinEventCheckoutBinding((CoordinatorLayout) rootView, fab, rv,
          toolbar);
    }
    // Reached only via a break. For example, with fab and rv present but toolbar absent, id equals
    // R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
