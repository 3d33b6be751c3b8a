/*
 * Binds the ingredients-list violet layout, whose LinearLayout root holds an add-to-cart Button, a
 * free-counter TextView and a sub-product RecyclerView. bind fetches those three descendants by id
 * in a fixed order and returns the binding once all are present. The first absent one produces a
 * NullPointerException that names it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentIngredientsListFragmentVioletBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button addToCartBtn;

  public final TextView freeCounterText;

  public final RecyclerView subProductRecycler;

  private FragmentIngredientsListFragmentVioletBinding(LinearLayout rootView, Button addToCartBtn,
      TextView freeCounterText, RecyclerView subProductRecycler) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.freeCounterText = freeCounterText;
    this.subProductRecycler = subProductRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentIngredientsListFragmentVioletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIngredientsListFragmentVioletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params only, and the view is attached
    // below when requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_ingredients_list_fragment_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIngredientsListFragmentVioletBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and goes to the throw with id set to the
    // missing view. For example, if free_counter_text is absent, the recycler lookup never runs.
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

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new FragmentIngredientsListFragmentVioletBinding((LinearLayout) rootView, addToCartBtn,
          freeCounterText, subProductRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
