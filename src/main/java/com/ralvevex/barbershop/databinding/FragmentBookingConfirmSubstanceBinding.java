/*
 * Wraps the fragment_booking_confirm_substance layout, whose root is a SubstanceToolbarLayout, and
 * exposes its required views as public final fields. Both inflate overloads end in bind. bind
 * looks up nineteen views by resource id beneath the root and takes the root itself as the
 * substanceToolbar field. The private constructor runs only when every lookup succeeds. Otherwise
 * bind throws a NullPointerException naming the first missing resource, so a returned binding
 * never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.coupon.SubstanceCouponView;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, because the constructor is private, and all view references are
 * final once set.
 */
public final class FragmentBookingConfirmSubstanceBinding implements ViewBinding {
  /**
   * Holds the same object as substanceToolbar, because bind casts the one root view for both
   * constructor arguments.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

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
  public final CardView contentLayout;

  @NonNull
  public final SubstanceCouponView couponView;

  @NonNull
  public final Button creditCard;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView labelComment;

  @NonNull
  public final TextView labelPaymentMethod;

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

  /**
   * Not a child lookup: it is the root view itself, so code that reconfigures it changes the whole
   * screen's top view.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final TextView totalTimePrice;

  /**
   * Called only from bind, after every looked-up argument has passed its null check.
   */
  private FragmentBookingConfirmSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull ViewFlipper buttonViewFlipper, @NonNull Button cash, @NonNull TextInputEditText comment,
      @NonNull Button confirmButtonBooking, @NonNull ProgressBar confirmProgress,
      @NonNull CardView contentLayout, @NonNull SubstanceCouponView couponView,
      @NonNull Button creditCard, @NonNull View divider3, @NonNull TextView labelComment,
      @NonNull TextView labelPaymentMethod, @NonNull TextView labelTotal,
      @NonNull TextView paymentTypeLabel, @NonNull LinearLayout paymentTypeRadioButton,
      @NonNull RecyclerView recyclerPaymentTypes, @NonNull RecyclerView recyclerServices,
      @NonNull CircleImageView staffImage, @NonNull TextView staffName,
      @NonNull SubstanceToolbarLayout substanceToolbar, @NonNull TextView totalTimePrice) {
    this.rootView = rootView;
    this.buttonViewFlipper = buttonViewFlipper;
    this.cash = cash;
    this.comment = comment;
    this.confirmButtonBooking = confirmButtonBooking;
    this.confirmProgress = confirmProgress;
    this.contentLayout = contentLayout;
    this.couponView = couponView;
    this.creditCard = creditCard;
    this.divider3 = divider3;
    this.labelComment = labelComment;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelTotal = labelTotal;
    this.paymentTypeLabel = paymentTypeLabel;
    this.paymentTypeRadioButton = paymentTypeRadioButton;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.recyclerServices = recyclerServices;
    this.staffImage = staffImage;
    this.staffName = staffName;
    this.substanceToolbar = substanceToolbar;
    this.totalTimePrice = totalTimePrice;
  }

  /**
   * Returns the SubstanceToolbarLayout root, the same object as the substanceToolbar field, on
   * every call.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no LayoutParams until the caller adds
   * the view to a container.
   */
  @NonNull
  public static FragmentBookingConfirmSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmSubstanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root rather than the parent reaches bind. parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_booking_confirm_substance, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root that is already inflated. rootView must be a SubstanceToolbarLayout that contains
   * every required id.
   */
  @NonNull
  public static FragmentBookingConfirmSubstanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in this order, and only the first missing view is reported.
    missingId: {
      id = R.id.button_view_flipper;
      // findChildViewById searches beneath the root only. A view of another class at this id
      // raises a ClassCastException rather than returning null.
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

      id = R.id.contentLayout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      SubstanceCouponView couponView = ViewBindings.findChildViewById(rootView, id);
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

      // Taken by cast, because findChildViewById never matches the root itself. No null check is
      // needed, since rootView is non-null. A root of another class throws a ClassCastException
      // here, but only after the earlier lookups have all succeeded.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.total_time_price;
      TextView totalTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalTimePrice == null) {
        break missingId;
      }

      // Casts the same root again for rootView, so getRoot and substanceToolbar return one object.
      return new FragmentBookingConfirmSubstanceBinding((SubstanceToolbarLayout) rootView,
          buttonViewFlipper, cash, comment, confirmButtonBooking, confirmProgress, contentLayout,
          couponView, creditCard, divider3, labelComment, labelPaymentMethod, labelTotal,
          paymentTypeLabel, paymentTypeRadioButton, recyclerPaymentTypes, recyclerServices,
          staffImage, staffName, substanceToolbar, totalTimePrice);
    }
    // Converts the failed id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that guard bind must catch
    // this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
