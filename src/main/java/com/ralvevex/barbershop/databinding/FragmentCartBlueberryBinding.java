/*
 * Wraps the cart layout whose root is a LinearLayout and exposes its views as final fields, so
 * callers reach the total price text, checkout button, divider, cart list, empty-state section and
 * toolbar without repeated lookups. Both inflate overloads end in bind, which finds every required
 * child by ID in a fixed order. It either returns a fully populated instance or throws, naming the
 * first ID it could not find. The fields never change after construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentCartBlueberryBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it, and the caller decides where it sits in the
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

  @NonNull
  public final Button checkout;

  @NonNull
  public final View dividerView;

  /**
   * Holds the binding built from the emptyView child, not the child view itself.
   */
  @NonNull
  public final ContentEmptyCartBlueberryBinding emptyView;

  @NonNull
  public final RecyclerView myCartRecycler;

  /**
   * Also a wrapper binding, built from the toolbarLayout child.
   */
  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field is ever
   * null.
   */
  private FragmentCartBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTotalPrice, @NonNull Button checkout, @NonNull View dividerView,
      @NonNull ContentEmptyCartBlueberryBinding emptyView,
      @NonNull RecyclerView myCartRecycler, @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.checkout = checkout;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.myCartRecycler = myCartRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for layout
    // parameters without adding the view yet. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBlueberryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching. A break out of this labeled block
    // therefore leaves id naming the first view that was missing, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.btnTotalPrice;
      TextView btnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      id = R.id.checkout;
      Button checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The found child is wrapped by the included layout's binding before the remaining lookups
      // run.
      ContentEmptyCartBlueberryBinding binding_emptyView = ContentEmptyCartBlueberryBinding.bind(emptyView);

      id = R.id.my_cart_recycler;
      RecyclerView myCartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myCartRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentCartBlueberryBinding((LinearLayout) rootView, btnTotalPrice, checkout,
          dividerView, binding_emptyView, myCartRecycler, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
