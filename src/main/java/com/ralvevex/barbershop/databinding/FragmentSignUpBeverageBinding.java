/*
 * Gives typed access to the views of the fragment_sign_up_beverage layout: the email, password and
 * confirm-password fields with their layouts, the sign-up button, the header and label, the
 * go-to-sign-in link, and the terms checkbox with its text. Both inflate methods build the view
 * tree from the layout resource and pass its root to bind, which also serves callers that already
 * own a tree. bind looks children up in a fixed order and only creates an instance once all are
 * found. Otherwise it throws an exception naming the first id that was missing. Unlike the other
 * lookups, signUpRootLayout is not searched for: it is the root view itself, so it and getRoot
 * refer to the same object.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final fields set once by the private constructor, so a binding always reflects the tree passed
 * to bind.
 */
public final class FragmentSignUpBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each edit field is paired with the TextInputLayout that follows it; both are required, and a
   * layout lacking either one fails to bind.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final AppCompatTextView goToSignInBtnPrefix;

  @NonNull
  public final AppCompatTextView goToSignInBtnSuffix;

  @NonNull
  public final AppCompatImageView headerImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final AppCompatButton signUpBtn;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  /**
   * Same object as rootView, taken from the root rather than looked up among its children.
   */
  @NonNull
  public final ConstraintLayout signUpRootLayout;

  /**
   * Typed as AppCompatCheckBox, so the view under termsCheckBox must be that class or a subclass,
   * or binding fails with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatTextView termsTv;

  /**
   * Private, so every instance comes from bind with each argument already non-null.
   */
  private FragmentSignUpBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull AppCompatTextView goToSignInBtnPrefix,
      @NonNull AppCompatTextView goToSignInBtnSuffix, @NonNull AppCompatImageView headerImageView,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatTextView labelTextView,
      @NonNull TextView loginOrText, @NonNull AppCompatButton signUpBtn,
      @NonNull TextInputEditText signUpEmailEdit, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull ConstraintLayout signUpRootLayout,
      @NonNull AppCompatCheckBox termsCheckBox, @NonNull AppCompatTextView termsTv) {
    this.rootView = rootView;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.headerImageView = headerImageView;
    this.headerTextView = headerTextView;
    this.labelTextView = labelTextView;
    this.loginOrText = loginOrText;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.signUpRootLayout = signUpRootLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsTv = termsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is also the value of signUpRootLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent shape the root's layout
    // parameters, while the returned view is still the layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_sign_up_beverage, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order, so the first absent view wins. For example, if every view
   * exists except termsCheckBox and terms_tv, the message names termsCheckBox.
   */
  @NonNull
  public static FragmentSignUpBeverageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.confirm_password_edit;
      // A null result means the id is absent below the root and ends the block with id set to
      // R.id.confirm_password_edit.
      TextInputEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.goToSignInBtn;
      LinearLayout goToSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = R.id.goToSignInBtnPrefix;
      AppCompatTextView goToSignInBtnPrefix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtnPrefix == null) {
        break missingId;
      }

      id = R.id.goToSignInBtnSuffix;
      AppCompatTextView goToSignInBtnSuffix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtnSuffix == null) {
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

      id = R.id.login_or_text;
      TextView loginOrText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      AppCompatButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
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

      // No lookup and no null check here: the root itself becomes signUpRootLayout, and the cast
      // throws ClassCastException if the root is not a ConstraintLayout. The id variable is left
      // unchanged and is overwritten by the next check.
      ConstraintLayout signUpRootLayout = (ConstraintLayout) rootView;

      // Checks resume after the root step, so the terms views are still required for binding to
      // succeed.
      id = R.id.termsCheckBox;
      AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      AppCompatTextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is passed twice, once as
      // rootView and once as signUpRootLayout.
      return new FragmentSignUpBeverageBinding((ConstraintLayout) rootView, confirmPasswordEdit,
          confirmPasswordLayout, goToSignInBtn, goToSignInBtnPrefix, goToSignInBtnSuffix,
          headerImageView, headerTextView, labelTextView, loginOrText, signUpBtn, signUpEmailEdit,
          signUpEmailLayout, signUpPasswordEdit, signUpPasswordLayout, signUpRootLayout,
          termsCheckBox, termsTv);
    }
    // Runs only after a break and maps the leftover id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
