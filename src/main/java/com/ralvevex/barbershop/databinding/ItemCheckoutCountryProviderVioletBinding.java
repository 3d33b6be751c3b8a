/*
 * Binds the item_checkout_country_provider_violet layout, a LinearLayout root holding a Button
 * with id country_name. bind checks that the button exists, throwing a NullPointerException with
 * the resource name otherwise, then builds the instance. countryProviderRoot is the root itself,
 * so the same LinearLayout is exposed twice.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemCheckoutCountryProviderVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button countryName;

  /**
   * Refers to the same object as rootView and getRoot(), not to a child view.
   */
  @NonNull
  public final LinearLayout countryProviderRoot;

  private ItemCheckoutCountryProviderVioletBinding(@NonNull LinearLayout rootView,
      @NonNull Button countryName, @NonNull LinearLayout countryProviderRoot) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.countryProviderRoot = countryProviderRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutCountryProviderVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutCountryProviderVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the layout's own root. The optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkout_country_provider_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutCountryProviderVioletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_name;
      Button countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so no null check is needed. A root that
      // is not a LinearLayout throws ClassCastException here, not the missing-view error.
      LinearLayout countryProviderRoot = (LinearLayout) rootView;

      return new ItemCheckoutCountryProviderVioletBinding((LinearLayout) rootView, countryName,
          countryProviderRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
