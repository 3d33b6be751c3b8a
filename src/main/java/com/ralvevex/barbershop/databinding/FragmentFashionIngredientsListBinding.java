/*
 * Holds typed references to the views of the fragment_fashion_ingredients_list layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up four required
 * children by id in a fixed order and builds an instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent id, so a returned binding never holds a
 * null field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFashionIngredientsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToCartBtn;

  @NonNull
  public final TextView freeCounterText;

  @NonNull
  public final RecyclerView subProductRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentFashionIngredientsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addToCartBtn, @NonNull TextView freeCounterText,
      @NonNull RecyclerView subProductRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.freeCounterText = freeCounterText;
    this.subProductRecycler = subProductRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionIngredientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionIngredientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. The parent only
    // supplies layout params, and attaching happens through addView. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fashion_ingredients_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionIngredientsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first absent view. For
    // example, if free_counter_text is absent, the message names it even when toolbar is absent
    // too.
    missingId: {
      id = R.id.add_to_cart_btn;
      MaterialButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFashionIngredientsListBinding((ConstraintLayout) rootView, addToCartBtn,
          freeCounterText, subProductRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
