/*
 * Binds the ingredients-list beverage layout. A ConstraintLayout root holds an add-to-cart
 * AppCompatButton, a free-counter TextView, a sub-product RecyclerView and an appcompat Toolbar,
 * each exposed as a public field. bind finds those four descendants by id in declaration order,
 * and the first one absent aborts with NullPointerException naming its id. Unlike the history
 * bindings, no field here aliases the root view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentIngredientsListBeverageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton addToCartBtn;

  public final TextView freeCounterText;

  public final RecyclerView subProductRecycler;

  public final Toolbar toolbar;

  private FragmentIngredientsListBeverageBinding(ConstraintLayout rootView,
      AppCompatButton addToCartBtn, TextView freeCounterText, RecyclerView subProductRecycler,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.freeCounterText = freeCounterText;
    this.subProductRecycler = subProductRecycler;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentIngredientsListBeverageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIngredientsListBeverageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below so that
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_ingredients_list_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIngredientsListBeverageBinding bind(View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup that returns null leaves this block with id set to the failing id. If
      // add_to_cart_btn exists but free_counter_text does not, the sub_product_recycler and
      // toolbar lookups are skipped and free_counter_text is reported.
      id = R.id.add_to_cart_btn;
      AppCompatButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup is generic, and its result is cast on assignment. A view with this id that is
      // not an appcompat Toolbar therefore throws ClassCastException here instead of yielding
      // null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentIngredientsListBeverageBinding((ConstraintLayout) rootView, addToCartBtn,
          freeCounterText, subProductRecycler, toolbar);
    }
    // Reached only through a break, so id names the single view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
