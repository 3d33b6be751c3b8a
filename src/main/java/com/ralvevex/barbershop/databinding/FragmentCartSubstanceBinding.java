/*
 * Binds the cart layout rooted in a FrameLayout, exposing its total price text, checkout button,
 * cart list, a ViewFlipper and a SubstanceToolbarLayout. Callers either inflate the layout through
 * one of the inflate methods or pass an existing root to bind. bind checks the five IDs in order
 * and throws on the first one not found. The instance it returns is fully populated and its fields
 * never change.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentCartSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

  /**
   * A ViewFlipper shows one of its child views at a time, so the flipper is required alongside the
   * list and button.
   */
  @NonNull
  public final ViewFlipper cartViewFlipper;

  @NonNull
  public final Button checkout;

  @NonNull
  public final RecyclerView myCartRecycler;

  /**
   * A custom view type; the lookup needs only the ID to match and the element to be this class.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private FragmentCartSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTotalPrice, @NonNull ViewFlipper cartViewFlipper,
      @NonNull Button checkout, @NonNull RecyclerView myCartRecycler,
      @NonNull SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.cartViewFlipper = cartViewFlipper;
    this.checkout = checkout;
    this.myCartRecycler = myCartRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always receives the
    // layout root itself, never the parent.
    View root = inflater.inflate(R.layout.fragment_cart_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched. If btnTotalPrice
    // and substanceToolbar are both absent, the message names btnTotalPrice.
    missingId: {
      id = R.id.btnTotalPrice;
      TextView btnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      id = R.id.cartViewFlipper;
      ViewFlipper cartViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (cartViewFlipper == null) {
        break missingId;
      }

      id = R.id.checkout;
      Button checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.my_cart_recycler;
      RecyclerView myCartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myCartRecycler == null) {
        break missingId;
      }

      id = R.id.substanceToolbar;
      // Like the other lookups, this only searches below the root, so the toolbar must be a
      // descendant in this layout.
      SubstanceToolbarLayout substanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (substanceToolbar == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException after all
      // lookups pass.
      return new FragmentCartSubstanceBinding((FrameLayout) rootView, btnTotalPrice, cartViewFlipper,
          checkout, myCartRecycler, substanceToolbar);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
