/*
 * Binds the ingredients-list substance layout. A FrameLayout root holds an add-to-cart Button, a
 * free-counter TextView, a sub-product RecyclerView and a SubstanceToolbarLayout. In the gallery
 * substance binding the toolbar is the root; here it is a descendant found by id like the other
 * three. bind performs the four lookups in order and builds the binding only if none is missing.
 * Otherwise it throws NullPointerException with the missing view's resource name.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentIngredientsListFragmentSubstanceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button addToCartBtn;

  public final TextView freeCounterText;

  public final RecyclerView subProductRecycler;

  /**
   * This field is looked up by the substance_toolbar id, so it is a separate view from rootView.
   */
  public final SubstanceToolbarLayout substanceToolbar;

  private FragmentIngredientsListFragmentSubstanceBinding(FrameLayout rootView,
      Button addToCartBtn, TextView freeCounterText, RecyclerView subProductRecycler,
      SubstanceToolbarLayout substanceToolbar) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.freeCounterText = freeCounterText;
    this.subProductRecycler = subProductRecycler;
    this.substanceToolbar = substanceToolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentIngredientsListFragmentSubstanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIngredientsListFragmentSubstanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the FrameLayout root rather than parent.
    // If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_ingredients_list_fragment_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIngredientsListFragmentSubstanceBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Any null lookup exits to the throw, and id still holds the id being searched. The toolbar is
    // checked last, so its absence is reported only when the button, counter and recycler are all
    // present.
    missingId: {
      id = R.id.add_to_cart_btn;
      Button addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.free_counter_text;
      TextView freeCounterText = ViewBindings.findChildViewById(rootView, id);
      if (freeCounterText == null) {
        break missingId;
      }

      id = R.id.sub_product_recycler;
      RecyclerView subProductRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subProductRecycler == null) {
        break missingId;
      }

      id = R.id.substance_toolbar;
      // The generic result is cast on assignment, so a view with this id of a different class
      // throws ClassCastException rather than being treated as missing.
      SubstanceToolbarLayout substanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (substanceToolbar == null) {
        break missingId;
      }

      return new FragmentIngredientsListFragmentSubstanceBinding((FrameLayout) rootView,
          addToCartBtn, freeCounterText, subProductRecycler, substanceToolbar);
    }
    // The message names the resource in package:id/entry form, taken from the id left by the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
