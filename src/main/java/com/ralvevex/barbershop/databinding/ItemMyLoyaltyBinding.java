/*
 * Binds the item_my_loyalty layout: two TextViews found by id, plus the FrameLayout root. Both
 * inflate methods lead into bind, which fails on the first missing id with a NullPointerException
 * that names it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemMyLoyaltyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loyaltyDescription;

  @NonNull
  public final TextView loyaltyValue;

  /**
   * Holds the same object as rootView, cast from the view passed to bind; no lookup is made for
   * it.
   */
  @NonNull
  public final FrameLayout root;

  private ItemMyLoyaltyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loyaltyDescription, @NonNull TextView loyaltyValue,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.loyaltyDescription = loyaltyDescription;
    this.loyaltyValue = loyaltyValue;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out with id still holding the id that was
    // searched, for example R.id.loyalty_value when only the description is present.
    missingId: {
      id = R.id.loyalty_description;
      TextView loyaltyDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_value;
      TextView loyaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyValue == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws a ClassCastException here, after
      // both children were found.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemMyLoyaltyBinding((FrameLayout) rootView, loyaltyDescription, loyaltyValue,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
