/*
 * Binds a payment layout rooted at a LinearLayoutCompat that holds three MaterialButtons, two
 * MaterialRadioButtons and a RadioGroup, all required. Either inflate overload delegates to bind,
 * which resolves each child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The resulting object only holds references and
 * adds no listeners or state of its own.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemPumpkinCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCard;

  @NonNull
  public final MaterialButton btnCash;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialRadioButton btnPaypal;

  @NonNull
  public final MaterialRadioButton btnStripe;

  @NonNull
  public final RadioGroup rg;

  private ItemPumpkinCheckoutPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCard, @NonNull MaterialButton btnCash,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialRadioButton btnPaypal,
      @NonNull MaterialRadioButton btnStripe, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnCash = btnCash;
    this.btnConfirm = btnConfirm;
    this.btnPaypal = btnPaypal;
    this.btnStripe = btnStripe;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, while a given
    // parent still supplies layout params; with attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_pumpkin_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinCheckoutPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCard, btnCash, btnConfirm, btnPaypal, btnStripe, rg; if both
    // btnCash and rg were missing, only btnCash would be reported, since the first break ends the
    // search.
    missingId: {
      id = R.id.btnCard;
      MaterialButton btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnCash;
      MaterialButton btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      MaterialRadioButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btnStripe;
      MaterialRadioButton btnStripe = ViewBindings.findChildViewById(rootView, id);
      if (btnStripe == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all six children have been found.
      return new ItemPumpkinCheckoutPaymentBinding((LinearLayoutCompat) rootView, btnCard, btnCash,
          btnConfirm, btnPaypal, btnStripe, rg);
    }
    // id still holds the id whose lookup failed, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
