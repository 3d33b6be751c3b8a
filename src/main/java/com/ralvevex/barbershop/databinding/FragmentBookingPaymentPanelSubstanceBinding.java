/*
 * Binds the substance payment panel layout to typed fields under a ConstraintLayout root. The
 * fields are a confirm button, an attention container, deposit and total-price containers, a
 * payment-option text view, and four label/value text views. The inflate overloads inflate
 * R.layout.fragment_booking_payment_panel_substance and pass the root to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up all nine ids in a fixed order and either
 * constructs the binding or throws for the first missing one, so every field is non-null once
 * built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentBookingPaymentPanelSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout containerAttention;

  /**
   * Unlike the blueberry panel, which uses single Buttons, deposit and total price here are
   * ConstraintLayout containers, each with separate label and value TextViews.
   */
  @NonNull
  public final ConstraintLayout containerDeposit;

  @NonNull
  public final ConstraintLayout containerTotalPrice;

  @NonNull
  public final TextView paymentOption;

  @NonNull
  public final TextView tvDepositLabel;

  @NonNull
  public final TextView tvDepositValue;

  @NonNull
  public final TextView tvTotalPriceLabel;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Stores the root and the nine views unchanged; the argument order must match bind's call.
   */
  private FragmentBookingPaymentPanelSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout containerAttention,
      @NonNull ConstraintLayout containerDeposit, @NonNull ConstraintLayout containerTotalPrice,
      @NonNull TextView paymentOption, @NonNull TextView tvDepositLabel,
      @NonNull TextView tvDepositValue, @NonNull TextView tvTotalPriceLabel,
      @NonNull TextView tvTotalPriceValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerAttention = containerAttention;
    this.containerDeposit = containerDeposit;
    this.containerTotalPrice = containerTotalPrice;
    this.paymentOption = paymentOption;
    this.tvDepositLabel = tvDepositLabel;
    this.tvDepositValue = tvDepositValue;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBookingPaymentPanelSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPaymentPanelSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching is done by hand next, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_payment_panel_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingPaymentPanelSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // If, for instance, containerDeposit and tvDepositValue were both absent, the containerDeposit
    // check breaks first, so the message names containerDeposit.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerAttention;
      LinearLayout containerAttention = ViewBindings.findChildViewById(rootView, id);
      if (containerAttention == null) {
        break missingId;
      }

      id = R.id.containerDeposit;
      ConstraintLayout containerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (containerDeposit == null) {
        break missingId;
      }

      id = R.id.containerTotalPrice;
      ConstraintLayout containerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerTotalPrice == null) {
        break missingId;
      }

      id = R.id.payment_option;
      TextView paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.tvDepositLabel;
      TextView tvDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tvDepositValue;
      TextView tvDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceLabel;
      TextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceValue;
      TextView tvTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentBookingPaymentPanelSubstanceBinding((ConstraintLayout) rootView, btnConfirm,
          containerAttention, containerDeposit, containerTotalPrice, paymentOption, tvDepositLabel,
          tvDepositValue, tvTotalPriceLabel, tvTotalPriceValue);
    }
    // Builds the readable resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
