/*
 * Holds typed references to six child views of one layout resource so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods, which
 * always end in bind, or hand bind a root that is already inflated. bind looks up each child by id
 * in a fixed order and builds the holder only when all six are found. The first absent view stops
 * the search with an exception naming its id. The root is kept as a CoordinatorLayout and returned
 * by getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentPumpkinSingleEventBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, typed as the layout's root class so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final MaterialButton btnAttendBuy;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPrice;

  private FragmentPumpkinSingleEventBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheet,
      @NonNull MaterialButton btnAttendBuy, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.btnAttendBuy = btnAttendBuy;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPumpkinSingleEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPumpkinSingleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, which bind needs, instead
    // of the parent. Attaching happens in the next step, and with attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_pumpkin_single_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPumpkinSingleEventBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block with its id set.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves the id that failed. For example, if
      // bottomSheet is absent, id still equals R.id.bottomSheet when the block exits.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnAttendBuy;
      MaterialButton btnAttendBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendBuy == null) {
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

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a CoordinatorLayout.
      return new FragmentPumpkinSingleEventBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheet, btnAttendBuy, rv, toolbar, tvPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
