/*
 * Wraps the violet confirm-booking layout. It holds typed references to its twenty-one named child
 * views plus the LinearLayout root. Either inflate overload inflates
 * R.layout.fragment_booking_confirm_violet and hands the new tree to bind, or a caller can use
 * bind directly on a tree that already exists. bind looks up every required id under the root in a
 * fixed order. It either builds the binding or throws for the first id it cannot find, so no
 * instance exists with a view missing. After construction nothing changes, since every reference
 * is final.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.VioletCouponView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final with a private constructor, so the static bind is the one place instances are created.
 */
public final class FragmentBookingConfirmVioletBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTotalPrice;

  @NonNull
  public final ViewFlipper buttonViewFlipper;

  @NonNull
  public final Button cash;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final Button confirmButtonBooking;

  @NonNull
  public final ProgressBar confirmProgress;

  @NonNull
  public final LinearLayout containerDiscount;

  @NonNull
  public final LinearLayout containerPaymentTypes;

  /**
   * Typed as the app's VioletCouponView. If the view under coupon_view were another class, the
   * implicit cast at the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final VioletCouponView couponView;

  @NonNull
  public final Button creditCard;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final LinearLayout paymentTypeRadioButton;

  @NonNull
  public final RecyclerView recyclerDiscounts;

  @NonNull
  public final RecyclerView recyclerPaymentTypes;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final CircleImageView staffImage;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView subtotalPrice;

  @NonNull
  public final TextView totalTimePrice;

  /**
   * Only stores references, with all checks done beforehand in bind; the argument order must match
   * the order bind passes them in.
   */
  private FragmentBookingConfirmVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTotalPrice, @NonNull ViewFlipper buttonViewFlipper, @NonNull Button cash,
      @NonNull TextInputEditText comment, @NonNull Button confirmButtonBooking,
      @NonNull ProgressBar confirmProgress, @NonNull LinearLayout containerDiscount,
      @NonNull LinearLayout containerPaymentTypes, @NonNull VioletCouponView couponView,
      @NonNull Button creditCard, @NonNull TextView labelComment,
      @NonNull TextView labelPaymentMethod, @NonNull TextView labelTotal,
      @NonNull LinearLayout paymentTypeRadioButton, @NonNull RecyclerView recyclerDiscounts,
      @NonNull RecyclerView recyclerPaymentTypes, @NonNull RecyclerView recyclerServices,
      @NonNull CircleImageView staffImage, @NonNull TextView staffName,
      @NonNull TextView subtotalPrice, @NonNull TextView totalTimePrice) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.buttonViewFlipper = buttonViewFlipper;
    this.cash = cash;
    this.comment = comment;
    this.confirmButtonBooking = confirmButtonBooking;
    this.confirmProgress = confirmProgress;
    this.containerDiscount = containerDiscount;
    this.containerPaymentTypes = containerPaymentTypes;
    this.couponView = couponView;
    this.creditCard = creditCard;
    this.labelComment = labelComment;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelTotal = labelTotal;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.recyclerDiscounts = recyclerDiscounts;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.recyclerServices = recyclerServices;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.subtotalPrice = subtotalPrice;
    this.totalTimePrice = totalTimePrice;
  }

  /**
   * Returns the exact view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingConfirmVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit the container, while false
    // keeps the root detached. Attaching is then done by hand, so bind works on the same root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_booking_confirm_violet, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and sees the same children either way.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingConfirmVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // holds the failing id. Lookups run in field order, so if both comment and staff_image were
    // absent, the error would name comment.
    missingId: {
      id = R.id.btnTotalPrice;
      TextView btnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      id = R.id.button_view_flipper;
      ViewFlipper buttonViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewFlipper == null) {
        break missingId;
      }

      id = R.id.cash;
      Button cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.confirm_button_booking;
      Button confirmButtonBooking = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonBooking == null) {
        break missingId;
      }

      id = R.id.confirm_progress;
      ProgressBar confirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmProgress == null) {
        break missingId;
      }

      id = R.id.container_discount;
      LinearLayout containerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscount == null) {
        break missingId;
      }

      id = R.id.container_payment_types;
      LinearLayout containerPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      VioletCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.credit_card;
      Button creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.label_comment;
      TextView labelComment = ViewBindings.findChildViewById(rootView, id);
      if (labelComment == null) {
        break missingId;
      }

      id = R.id.label_payment_method;
      TextView labelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioButton;
      LinearLayout paymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.recycler_discounts;
      RecyclerView recyclerDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscounts == null) {
        break missingId;
      }

      id = R.id.recycler_payment_types;
      RecyclerView recyclerPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.recycler_services;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.staff_image;
      CircleImageView staffImage = ViewBindings.findChildViewById(rootView, id);
      if (staffImage == null) {
        break missingId;
      }

      id = R.id.staff_name;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.total_time_price;
      TextView totalTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalTimePrice == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new FragmentBookingConfirmVioletBinding((LinearLayout) rootView, btnTotalPrice,
          buttonViewFlipper, cash, comment, confirmButtonBooking, confirmProgress,
          containerDiscount, containerPaymentTypes, couponView, creditCard, labelComment,
          labelPaymentMethod, labelTotal, paymentTypeRadioButton, recyclerDiscounts,
          recyclerPaymentTypes, recyclerServices, staffImage, staffName, subtotalPrice,
          totalTimePrice);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/cash, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
