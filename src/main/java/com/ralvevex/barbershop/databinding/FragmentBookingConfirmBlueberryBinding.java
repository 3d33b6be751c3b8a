/*
 * Wraps the fragment_booking_confirm_blueberry layout and exposes its required child views as
 * public final fields, so callers reach each one without their own findViewById calls. Both
 * inflate overloads end in bind. bind looks up all twenty-five views by resource id beneath the
 * root and calls the private constructor only when every lookup succeeds. A missing view instead
 * ends bind with a NullPointerException that names its resource, so a returned binding never holds
 * a null field. The layout's root must be a LinearLayout, and getRoot hands back that same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.BlueberryCouponView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, because the constructor is private. Every field is final, so the
 * view references stay fixed for the binding's lifetime.
 */
public final class FragmentBookingConfirmBlueberryBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a layout whose root has another
   * class fails binding with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout containerPaymentTypes;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final BlueberryCouponView couponView;

  @NonNull
  public final Button creditCard;

  /**
   * The four divider fields are typed as plain View, so any view class at those ids satisfies the
   * lookup. The other fields need the exact declared type.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivTotalTimePriceIcon;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final TextView labelServices;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final TextView paymentTypeLabel;

  @NonNull
  public final LinearLayout paymentTypeRadioButton;

  @NonNull
  public final RecyclerView recyclerPaymentTypes;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final CircleImageView staffImage;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView totalTimePrice;

  private FragmentBookingConfirmBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper buttonViewFlipper, @NonNull Button cash, @NonNull TextInputEditText comment,
      @NonNull Button confirmButtonBooking, @NonNull ProgressBar confirmProgress,
      @NonNull LinearLayout containerPaymentTypes, @NonNull CardView contentLayout,
      @NonNull BlueberryCouponView couponView, @NonNull Button creditCard, @NonNull View divider3,
      @NonNull View divider5, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull ImageView ivTotalTimePriceIcon, @NonNull TextView labelComment,
      @NonNull TextView labelPaymentMethod, @NonNull TextView labelServices,
      @NonNull TextView labelTotal, @NonNull TextView paymentTypeLabel,
      @NonNull LinearLayout paymentTypeRadioButton, @NonNull RecyclerView recyclerPaymentTypes,
      @NonNull RecyclerView recyclerServices, @NonNull CircleImageView staffImage,
      @NonNull TextView staffName, @NonNull TextView totalTimePrice) {
    this.rootView = rootView;
    this.buttonViewFlipper = buttonViewFlipper;
    this.cash = cash;
    this.comment = comment;
    this.confirmButtonBooking = confirmButtonBooking;
    this.confirmProgress = confirmProgress;
    this.containerPaymentTypes = containerPaymentTypes;
    this.contentLayout = contentLayout;
    this.couponView = couponView;
    this.creditCard = creditCard;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivTotalTimePriceIcon = ivTotalTimePriceIcon;
    this.labelComment = labelComment;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelServices = labelServices;
    this.labelTotal = labelTotal;
    this.paymentTypeLabel = paymentTypeLabel;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.recyclerServices = recyclerServices;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.totalTimePrice = totalTimePrice;
  }

  /**
   * Returns the same LinearLayout on every call. This is the view a fragment or activity should
   * display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes take effect only once the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentBookingConfirmBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentBookingConfirmBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, and bind receives the view it expects. parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_booking_confirm_blueberry, parent, false);
    // Attaching happens after inflation, as a separate addView call. A null parent with
    // attachToParent true throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one a fragment obtained elsewhere, and
   * checks that every required id exists beneath it.
   */
  @NonNull
  public static FragmentBookingConfirmBlueberryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null, the break leaves id
    // holding that view's id for the error message. For example, if both cash and comment are
    // absent, the block stops at cash, and comment is never searched.
    missingId: {
      id = R.id.button_view_flipper;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the variable's type, so a view of another class at this id throws a ClassCastException
      // instead of yielding null.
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

      id = R.id.container_payment_types;
      LinearLayout containerPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      BlueberryCouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.credit_card;
      Button creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivTotalTimePriceIcon;
      ImageView ivTotalTimePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalTimePriceIcon == null) {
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

      id = R.id.label_services;
      TextView labelServices = ViewBindings.findChildViewById(rootView, id);
      if (labelServices == null) {
        break missingId;
      }

      id = R.id.label_total;
      TextView labelTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTotal == null) {
        break missingId;
      }

      id = R.id.payment_type_label;
      TextView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioButton;
      LinearLayout paymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioButton == null) {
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

      id = R.id.total_time_price;
      TextView totalTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalTimePrice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty-five lookups succeed. A wrong root type
      // is therefore reported only when no view is missing.
      return new FragmentBookingConfirmBlueberryBinding((LinearLayout) rootView,
          buttonViewFlipper, cash, comment, confirmButtonBooking, confirmProgress,
          containerPaymentTypes, contentLayout, couponView, creditCard, divider3, divider5,
          dividerBottom, dividerTop, ivTotalTimePriceIcon, labelComment, labelPaymentMethod,
          labelServices, labelTotal, paymentTypeLabel, paymentTypeRadioButton, recyclerPaymentTypes,
          recyclerServices, staffImage, staffName, totalTimePrice);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a missing view. Callers that catch failures from bind
    // must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
