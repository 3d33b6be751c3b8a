/*
 * Holds typed references to the blueberry payment panel's five child views and its
 * ConstraintLayout root. An instance is built either by the inflate overloads from
 * R.layout.fragment_booking_payment_panel_blueberry or by bind on an existing tree. bind checks
 * the ids in order and throws, naming the first one absent, so an instance always has every view.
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

public final class FragmentBookingPaymentPanelBlueberryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDeposit;

  /**
   * Here btnTotalPrice is a Button, while the violet confirm layout's view with the same id is a
   * TextView; the assignment in bind casts to Button, so this layout must supply one.
   */
  @NonNull
  public final Button btnTotalPrice;

  @NonNull
  public final LinearLayout containerAttention;

  @NonNull
  public final TextView paymentOption;

  private FragmentBookingPaymentPanelBlueberryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnDeposit, @NonNull Button btnTotalPrice,
      @NonNull LinearLayout containerAttention, @NonNull TextView paymentOption) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeposit = btnDeposit;
    this.btnTotalPrice = btnTotalPrice;
    this.containerAttention = containerAttention;
    this.paymentOption = paymentOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingPaymentPanelBlueberryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPaymentPanelBlueberryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_payment_panel_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingPaymentPanelBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The order only affects the message: the first missing id in this sequence, starting with
    // btnConfirm, is the one reported.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnTotalPrice;
      Button btnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      id = R.id.containerAttention;
      LinearLayout containerAttention = ViewBindings.findChildViewById(rootView, id);
      if (containerAttention == null) {
        break missingId;
      }

      id = R.id.payment_option;
      TextView paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind is handed a root of
      // another type.
      return new FragmentBookingPaymentPanelBlueberryBinding((ConstraintLayout) rootView, btnConfirm,
          btnDeposit, btnTotalPrice, containerAttention, paymentOption);
    }
    // Converts the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
