/*
 * Wraps the cart layout whose root is a LinearLayout, exposing the total price text, checkout
 * button, cart list, and two nested bindings for the empty-state section and the toolbar. inflate
 * creates the view tree and passes its root to bind. bind finds each child by ID in statement
 * order. Two of the found views are wrapped in their own binding classes before the instance is
 * built. A missing ID stops the lookups and throws with that ID's resource name.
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

public final class FragmentCartVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

  @NonNull
  public final Button checkout;

  /**
   * Stores the wrapper built by ContentEmptyCartVioletBinding.bind, not the raw child view.
   */
  @NonNull
  public final ContentEmptyCartVioletBinding emptyView;

  @NonNull
  public final RecyclerView myCartRecycler;

  /**
   * Wrapper for the toolbarLayout child; the same binding type as the toolbar in the other
   * essential-style cart layouts.
   */
  @NonNull
  public final ToolbarEssentialStyleBinding toolbarLayout;

  /**
   * Private, so the only way to get an instance is through bind, with no null fields.
   */
  private FragmentCartVioletBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTotalPrice,
      @NonNull Button checkout, @NonNull ContentEmptyCartVioletBinding emptyView,
      @NonNull RecyclerView myCartRecycler, @NonNull ToolbarEssentialStyleBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.checkout = checkout;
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
  public static FragmentCartVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. A true attachToParent requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartVioletBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every search lets a single exit after the block report exactly which view
    // was missing.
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

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup and before my_cart_recycler is searched, so the
      // nested bind runs even if a later required view turns out to be missing.
      ContentEmptyCartVioletBinding binding_emptyView = ContentEmptyCartVioletBinding.bind(emptyView);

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
      // The toolbar child is wrapped the same way as emptyView.
      ToolbarEssentialStyleBinding binding_toolbarLayout = ToolbarEssentialStyleBinding.bind(toolbarLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCartVioletBinding((LinearLayout) rootView, btnTotalPrice, checkout,
          binding_emptyView, myCartRecycler, binding_toolbarLayout);
    }
    // Reached only after a break. getResourceName maps the ID to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
