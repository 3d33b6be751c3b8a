/*
 * Binds the coupon entry dialog layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up seven child views by id and either returns
 * an object holding them all or throws naming the first id it could not find. Callers reach the
 * two buttons, the input, the hint, the title and the progress bar through the public final
 * fields, and place the dialog content with getRoot. Every field is set once in the private
 * constructor, so instances come only from bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCouponFoodBeverageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyCouponButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText couponEditText;

  @NonNull
  public final TextInputLayout couponInputLayout;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final ProgressBar progressBar;

  private DialogCouponFoodBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyCouponButton, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatEditText couponEditText, @NonNull TextInputLayout couponInputLayout,
      @NonNull AppCompatTextView dialogTitleTextView, @NonNull AppCompatTextView hintTextView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.applyCouponButton = applyCouponButton;
    this.cancelButton = cancelButton;
    this.couponEditText = couponEditText;
    this.couponInputLayout = couponInputLayout;
    this.dialogTitleTextView = dialogTitleTextView;
    this.hintTextView = hintTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponFoodBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponFoodBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build fitting layout params, and attachment is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon_food_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponFoodBeverageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call while id still holds
    // the resource id of that lookup.
    missingId: {
      id = R.id.applyCouponButton;
      AppCompatButton applyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.couponEditText;
      AppCompatEditText couponEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.couponInputLayout;
      TextInputLayout couponInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      AppCompatTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogCouponFoodBeverageBinding((ConstraintLayout) rootView, applyCouponButton,
          cancelButton, couponEditText, couponInputLayout, dialogTitleTextView, hintTextView,
          progressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
