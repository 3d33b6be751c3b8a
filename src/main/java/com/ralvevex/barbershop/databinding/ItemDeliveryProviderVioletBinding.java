/*
 * Holds references to the views of the item_delivery_provider_violet layout: a LinearLayout root
 * with a Button for the delivery name and a TextView for the price. inflate creates the layout and
 * calls bind. bind returns the binding only when both children are present; otherwise it throws a
 * NullPointerException that names the first missing id. The root is reachable through getRoot and
 * through deliveryProviderRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemDeliveryProviderVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deliveryName;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final LinearLayout deliveryProviderRoot;

  private ItemDeliveryProviderVioletBinding(@NonNull LinearLayout rootView,
      @NonNull Button deliveryName, @NonNull TextView deliveryPriceTv,
      @NonNull LinearLayout deliveryProviderRoot) {
    this.rootView = rootView;
    this.deliveryName = deliveryName;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryProviderRoot = deliveryProviderRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryProviderVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryProviderVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so inflate returns the root, and the root is
    // attached by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_provider_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryProviderVioletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_name;
      // The child with id delivery_name is assigned to a Button, so a different widget type there
      // fails with ClassCastException rather than with the missing-view error.
      Button deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTv;
      TextView deliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById looks only among the root's
      // children and their descendants.
      LinearLayout deliveryProviderRoot = (LinearLayout) rootView;

      return new ItemDeliveryProviderVioletBinding((LinearLayout) rootView, deliveryName,
          deliveryPriceTv, deliveryProviderRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
