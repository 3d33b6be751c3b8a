/*
 * Wraps the inflated fragment_fashion_shop_cart layout, holding its LinearLayout root and nine
 * child views found by id. Both inflate overloads end in bind, and bind can also be handed an
 * existing view tree. bind looks up every required child in a fixed order and builds the object
 * only when all lookups succeed, so each public field is non-null for the object's lifetime.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFashionShopCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, which only bind calls
   * after checking that the view exists.
   */
  @NonNull
  public final MaterialButton checkout;

  @NonNull
  public final LinearLayout containerTotalPrice;

  @NonNull
  public final MaterialButton continueShoppingBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView myCartRecycler;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCartEmpty;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private FragmentFashionShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton checkout, @NonNull LinearLayout containerTotalPrice,
      @NonNull MaterialButton continueShoppingBtn, @NonNull View divider,
      @NonNull RecyclerView myCartRecycler, @NonNull ConstraintLayout scrollContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCartEmpty,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.containerTotalPrice = containerTotalPrice;
    this.continueShoppingBtn = continueShoppingBtn;
    this.divider = divider;
    this.myCartRecycler = myCartRecycler;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
    this.tvCartEmpty = tvCartEmpty;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFashionShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFashionShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_fashion_shop_cart, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFashionShopCartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path. id is reassigned
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.checkout;
      MaterialButton checkout = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this order, so if several views are absent the error names only the first
      // of them.
      if (checkout == null) {
        break missingId;
      }

      id = R.id.containerTotalPrice;
      LinearLayout containerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPrice == null) {
        break missingId;
      }

      id = R.id.continue_shopping_btn;
      MaterialButton continueShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.my_cart_recycler;
      RecyclerView myCartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myCartRecycler == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCartEmpty;
      AppCompatTextView tvCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartEmpty == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new FragmentFashionShopCartBinding((LinearLayout) rootView, checkout,
          containerTotalPrice, continueShoppingBtn, divider, myCartRecycler, scrollContainer,
          toolbar, tvCartEmpty, tvTotalPrice);
    }
    // getResourceName turns the numeric id into its resource name for the message. If only
    // tvTotalPrice is absent, the text ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
