/*
 * Wraps the views of the booking confirmation layout in one object: the summary text views, the
 * staff image, the phone, comment and coupon inputs, the payment type toggles and the provider
 * radio buttons. The inflate overloads build the layout and pass its root to bind, and callers
 * holding a root already can call bind directly. bind looks up all twenty-six children in a fixed
 * order and builds the binding only if every one is present. Otherwise it throws with the name of
 * the first missing id. No state is kept beyond the view references, and getRoot returns the
 * top-level FrameLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentVioletBookingConfirmationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is filled by casting bind's argument, so the layout root
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MaterialButtonToggleGroup. If the view with this id is of another class, bind fails
   * with a ClassCastException at the lookup, not with the missing-view exception.
   */
  @NonNull
  public final MaterialButtonToggleGroup bgPaymentType;

  @NonNull
  public final AppCompatButton buttonApplyCoupon;

  @NonNull
  public final MaterialButton buttonCash;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonCreditCard;

  /**
   * The four provider buttons are held as separate fields next to radioGroupPaymentProviders. The
   * binding keeps no selection of its own, so the checked provider has to be read from these
   * views.
   */
  @NonNull
  public final MaterialRadioButton buttonLiqPay;

  @NonNull
  public final MaterialRadioButton buttonPayPal;

  @NonNull
  public final MaterialRadioButton buttonStripe;

  @NonNull
  public final MaterialRadioButton buttonVisa;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final AppCompatEditText editTextCoupon;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  /**
   * The class comes from the circleimageview library, so that dependency must be present wherever
   * this binding is compiled or loaded.
   */
  @NonNull
  public final CircleImageView imageViewStaff;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroupPaymentProviders;

  /**
   * Ten fields, from here through tvPhoneLabel, share the AppCompatTextView type. A swapped pair
   * in the constructor call would still compile, so correctness rests on the argument order in
   * bind.
   */
  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewDuration;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPrice;

  @NonNull
  public final AppCompatTextView textViewStaff;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTotalPrice;

  @NonNull
  public final AppCompatTextView textViewType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  /**
   * Takes twenty-seven arguments: the root plus one per field. It is private so that every
   * instance comes from bind with all views checked as non-null.
   */
  private FragmentVioletBookingConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButtonToggleGroup bgPaymentType,
      @NonNull AppCompatButton buttonApplyCoupon, @NonNull MaterialButton buttonCash,
      @NonNull AppCompatButton buttonConfirm, @NonNull MaterialButton buttonCreditCard,
      @NonNull MaterialRadioButton buttonLiqPay, @NonNull MaterialRadioButton buttonPayPal,
      @NonNull MaterialRadioButton buttonStripe, @NonNull MaterialRadioButton buttonVisa,
      @NonNull AppCompatEditText editTextComment, @NonNull AppCompatEditText editTextCoupon,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull CircleImageView imageViewStaff,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroupPaymentProviders,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewDuration,
      @NonNull AppCompatTextView textViewLocation, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewPrice, @NonNull AppCompatTextView textViewStaff,
      @NonNull AppCompatTextView textViewTime, @NonNull AppCompatTextView textViewTotalPrice,
      @NonNull AppCompatTextView textViewType, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvPhoneLabel) {
    this.rootView = rootView;
    this.bgPaymentType = bgPaymentType;
    this.buttonApplyCoupon = buttonApplyCoupon;
    this.buttonCash = buttonCash;
    this.buttonConfirm = buttonConfirm;
    this.buttonCreditCard = buttonCreditCard;
    this.buttonLiqPay = buttonLiqPay;
    this.buttonPayPal = buttonPayPal;
    this.buttonStripe = buttonStripe;
    this.buttonVisa = buttonVisa;
    this.editTextComment = editTextComment;
    this.editTextCoupon = editTextCoupon;
    this.etPhoneNumber = etPhoneNumber;
    this.imageViewStaff = imageViewStaff;
    this.progressBar = progressBar;
    this.radioGroupPaymentProviders = radioGroupPaymentProviders;
    this.textViewDate = textViewDate;
    this.textViewDuration = textViewDuration;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewStaff = textViewStaff;
    this.textViewTime = textViewTime;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewType = textViewType;
    this.toolbar = toolbar;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view on each call; no new view is inflated.
    return rootView;
  }

  @NonNull
  public static FragmentVioletBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied until a
    // container gives the view its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVioletBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false defers attachment to the step below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_violet_booking_confirmation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVioletBookingConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A null from any lookup breaks out past the return, leaving id holding the view that was not
    // found. Views are checked in the order of the fields, so this fixes which id gets reported.
    missingId: {
      // id is reassigned before each lookup so that after a break it identifies the view that
      // failed.
      id = R.id.bgPaymentType;
      MaterialButtonToggleGroup bgPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (bgPaymentType == null) {
        break missingId;
      }

      id = R.id.buttonApplyCoupon;
      AppCompatButton buttonApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyCoupon == null) {
        break missingId;
      }

      id = R.id.buttonCash;
      MaterialButton buttonCash = ViewBindings.findChildViewById(rootView, id);
      if (buttonCash == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonCreditCard;
      MaterialButton buttonCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditCard == null) {
        break missingId;
      }

      id = R.id.buttonLiqPay;
      MaterialRadioButton buttonLiqPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonLiqPay == null) {
        break missingId;
      }

      id = R.id.buttonPayPal;
      MaterialRadioButton buttonPayPal = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayPal == null) {
        break missingId;
      }

      id = R.id.buttonStripe;
      MaterialRadioButton buttonStripe = ViewBindings.findChildViewById(rootView, id);
      if (buttonStripe == null) {
        break missingId;
      }

      id = R.id.buttonVisa;
      MaterialRadioButton buttonVisa = ViewBindings.findChildViewById(rootView, id);
      if (buttonVisa == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.editTextCoupon;
      AppCompatEditText editTextCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editTextCoupon == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageViewStaff;
      CircleImageView imageViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStaff == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioGroupPaymentProviders;
      RadioGroup radioGroupPaymentProviders = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPaymentProviders == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      AppCompatTextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      AppCompatTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      AppCompatTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewStaff;
      AppCompatTextView textViewStaff = ViewBindings.findChildViewById(rootView, id);
      if (textViewStaff == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      AppCompatTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      AppCompatTextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.textViewType;
      AppCompatTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      AppCompatTextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The root is cast here, so a
      // non-FrameLayout root fails only after every child lookup has succeeded.
      return new FragmentVioletBookingConfirmationBinding((FrameLayout) rootView, bgPaymentType,
          buttonApplyCoupon, buttonCash, buttonConfirm, buttonCreditCard, buttonLiqPay, buttonPayPal,
          buttonStripe, buttonVisa, editTextComment, editTextCoupon, etPhoneNumber, imageViewStaff,
          progressBar, radioGroupPaymentProviders, textViewDate, textViewDuration, textViewLocation,
          textViewName, textViewPrice, textViewStaff, textViewTime, textViewTotalPrice, textViewType,
          toolbar, tvPhoneLabel);
    }
    // Converts the id into a "package:id/name" string. For example, with editTextCoupon and
    // tvPhoneLabel both absent, the checks stop at editTextCoupon, so the message names only that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
