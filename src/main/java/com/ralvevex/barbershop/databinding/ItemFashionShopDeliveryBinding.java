/*
 * Gives typed access to a layout whose LinearLayout root holds one text view, deliveryName. Both
 * inflate overloads build R.layout.item_fashion_shop_delivery and pass it to bind. bind finds
 * deliveryName and throws if it is absent, so any instance holds both views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemFashionShopDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deliveryName;

  /**
   * Private, so instances come only from bind after the child lookup has succeeded.
   */
  private ItemFashionShopDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deliveryName) {
    this.rootView = rootView;
    this.deliveryName = deliveryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionShopDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionShopDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the root's layout params here. Attaching happens below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_fashion_shop_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionShopDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id holding the id that was not found, which the message
    // below names.
    missingId: {
      id = R.id.deliveryName;
      AppCompatTextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      return new ItemFashionShopDeliveryBinding((LinearLayout) rootView, deliveryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
