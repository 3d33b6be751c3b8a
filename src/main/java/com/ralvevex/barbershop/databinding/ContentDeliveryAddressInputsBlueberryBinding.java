/*
 * Gives direct access to a delivery-company container, its label and the company name text, all
 * placed into a parent the caller supplies. inflate adds the layout's children to parent and then
 * binds against parent, so the returned binding's root is that parent. bind checks the three IDs
 * in order and throws, naming the first one it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class ContentDeliveryAddressInputsBlueberryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is a layout group rather than a single widget, so callers can act on the whole company
   * section through it.
   */
  @NonNull
  public final ConstraintLayout deliveryCompanyContainer;

  @NonNull
  public final TextView deliveryCompanyLabel;

  @NonNull
  public final TextView deliveryCompanyName;

  private ContentDeliveryAddressInputsBlueberryBinding(@NonNull View rootView,
      @NonNull ConstraintLayout deliveryCompanyContainer, @NonNull TextView deliveryCompanyLabel,
      @NonNull TextView deliveryCompanyName) {
    this.rootView = rootView;
    this.deliveryCompanyContainer = deliveryCompanyContainer;
    this.deliveryCompanyLabel = deliveryCompanyLabel;
    this.deliveryCompanyName = deliveryCompanyName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeliveryAddressInputsBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent because the two-argument inflate attaches whenever its root
    // argument is non-null. Its return value is not used.
    inflater.inflate(R.layout.content_delivery_address_inputs_blueberry, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentDeliveryAddressInputsBlueberryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.delivery_company_container;
      ConstraintLayout deliveryCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyContainer == null) {
        break missingId;
      }

      id = R.id.delivery_company_label;
      TextView deliveryCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyLabel == null) {
        break missingId;
      }

      id = R.id.delivery_company_name;
      TextView deliveryCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the same rootView passed in becomes the
      // binding's root.
      return new ContentDeliveryAddressInputsBlueberryBinding(rootView, deliveryCompanyContainer,
          deliveryCompanyLabel, deliveryCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
