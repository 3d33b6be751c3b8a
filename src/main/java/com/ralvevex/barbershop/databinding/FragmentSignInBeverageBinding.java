/*
 * Gives typed access to the views of the fragment_sign_in_beverage layout: the email and password
 * fields with their layouts, the log-in and forgot-password buttons, the header, the go-to links
 * and the login-types RecyclerView. Callers get an instance from either inflate method, which
 * builds the view tree from the layout resource and passes its root to bind. They can also call
 * bind on a tree they already have. bind looks up each child id in a fixed order and either
 * returns an object holding every view or throws for the first id it cannot find, so no instance
 * ever holds a partial set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view reference is final and set once, so an instance stays tied to the single view tree it
 * was built from.
 */
public final class FragmentSignInBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final AppCompatTextView goToSignUpBtnPrefix;

  @NonNull
  public final AppCompatTextView goToSignUpBtnSuffix;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatButton logInBtn;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final RecyclerView rvLoginTypes;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  /**
   * Private, so bind is the only way to create an instance and each argument has already passed
   * its null check.
   */
  private FragmentSignInBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton forgotPasswordTv, @NonNull LinearLayout goToSignInBtn,
      @NonNull AppCompatTextView goToSignUpBtnPrefix,
      @NonNull AppCompatTextView goToSignUpBtnSuffix, @NonNull AppCompatImageView headerImageView,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatTextView labelTextView,
      @NonNull AppCompatButton logInBtn, @NonNull TextView loginOrText,
      @NonNull RecyclerView rvLoginTypes, @NonNull TextInputEditText signUpEmailEdit,
      @NonNull TextInputLayout signUpEmailLayout, @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout) {
    this.rootView = rootView;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
    this.labelTextView = labelTextView;
    this.logInBtn = logInBtn;
    this.loginOrText = loginOrText;
    this.rvLoginTypes = rvLoginTypes;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout parameters and is returned
   * detached.
   */
  @NonNull
  public static FragmentSignInBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sign_in_beverage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when several views are absent only the first is reported. For
   * example, if forgot_password_tv is found but goToSignInBtn is not, id still holds
   * R.id.goToSignInBtn when the block is left.
   */
  @NonNull
  public static FragmentSignInBeverageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.forgot_password_tv;
      // findChildViewById is generic, so a view that exists under this id but has another class
      // fails with ClassCastException here instead of yielding null.
      AppCompatButton forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.goToSignInBtn;
      LinearLayout goToSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtnPrefix;
      AppCompatTextView goToSignUpBtnPrefix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtnPrefix == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtnSuffix;
      AppCompatTextView goToSignUpBtnSuffix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtnSuffix == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      AppCompatImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.log_in_btn;
      AppCompatButton logInBtn = ViewBindings.findChildViewById(rootView, id);
      if (logInBtn == null) {
        break missingId;
      }

      id = R.id.login_or_text;
      TextView loginOrText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.rv_login_types;
      RecyclerView rvLoginTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginTypes == null) {
        break missingId;
      }

      id = R.id.sign_up_email_edit;
      TextInputEditText signUpEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailEdit == null) {
        break missingId;
      }

      id = R.id.sign_up_email_layout;
      TextInputLayout signUpEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_password_edit;
      TextInputEditText signUpPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordEdit == null) {
        break missingId;
      }

      id = R.id.sign_up_password_layout;
      TextInputLayout signUpPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSignInBeverageBinding((ConstraintLayout) rootView, forgotPasswordTv,
          goToSignInBtn, goToSignUpBtnPrefix, goToSignUpBtnSuffix, headerImageView, headerTextView,
          labelTextView, logInBtn, loginOrText, rvLoginTypes, signUpEmailEdit, signUpEmailLayout,
          signUpPasswordEdit, signUpPasswordLayout);
    }
    // Runs only after a break and turns the numeric id left by the failed check into its full
    // resource name, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
