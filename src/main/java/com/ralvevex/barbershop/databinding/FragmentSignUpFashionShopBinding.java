/*
 * Binds the sign-up screen's view tree to typed references. inflate builds the tree from
 * R.layout.fragment_sign_up_fashion_shop and hands its root to bind. bind looks up eighteen child
 * views by id and passes them with the root to the private constructor only if every one is found.
 * A caller therefore gets either an object whose every view field is non-null or an exception
 * naming the first absent id. The fields are final and set once, so the object refers to exactly
 * one inflated tree and holds no other state.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpFashionShopBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the passed view to that type. It is private and reached
   * only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * Typed as LinearLayout rather than a button class, so without a cast only View and ViewGroup
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final AppCompatTextView goToSignInBtnPrefix;

  @NonNull
  public final AppCompatTextView goToSignInBtnSuffix;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final AppCompatButton signUpBtn;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final AppCompatTextView signUpLabel;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final AppCompatTextView termsTv;

  private FragmentSignUpFashionShopBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton backButton, @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputLayout firstNameLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull AppCompatTextView goToSignInBtnPrefix,
      @NonNull AppCompatTextView goToSignInBtnSuffix, @NonNull TextInputEditText lastNameEdit,
      @NonNull TextInputLayout lastNameLayout, @NonNull AppCompatButton signUpBtn,
      @NonNull TextInputEditText signUpEmailEdit, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull AppCompatTextView signUpLabel, @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull AppCompatCheckBox termsCheckBox,
      @NonNull AppCompatTextView termsTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.goToSignInBtnPrefix = goToSignInBtnPrefix;
    this.goToSignInBtnSuffix = goToSignInBtnSuffix;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.signUpBtn = signUpBtn;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpLabel = signUpLabel;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsTv = termsTv;
  }

  /**
   * Returns the same ScrollView that bind received. The return type is narrowed from View, so
   * callers need no cast to use it as a ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpFashionShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The returned root is detached, and its own layout
    // attributes are not turned into LayoutParams because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpFashionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. With attach true the inflater
    // would return parent instead of the layout root, and bind would then search the wrong view. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_sign_up_fashion_shop, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpFashionShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that failed.
    // For example, if back_button, confirm_password_edit and confirm_password_layout are found but
    // first_name_edit is not, the block exits with id equal to R.id.first_name_edit. The remaining
    // ids are never checked.
    missingId: {
      id = R.id.back_button;
      // The result type is inferred from the variable. A view that exists under this id but has
      // another class fails with ClassCastException here, not with the missing-view error.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit;
      TextInputEditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      TextInputEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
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

      id = R.id.last_name_edit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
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

      id = R.id.sign_up_label;
      AppCompatTextView signUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (signUpLabel == null) {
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

      // The cast requires the inflated root to be a ScrollView. Any other root type fails here
      // with ClassCastException, but only after all eighteen lookups have succeeded.
      return new FragmentSignUpFashionShopBinding((ScrollView) rootView, backButton,
          confirmPasswordEdit, confirmPasswordLayout, firstNameEdit, firstNameLayout,
          goToSignInBtn, goToSignInBtnPrefix, goToSignInBtnSuffix, lastNameEdit, lastNameLayout,
          signUpBtn, signUpEmailEdit, signUpEmailLayout, signUpLabel, signUpPasswordEdit,
          signUpPasswordLayout, termsCheckBox, termsTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable; for example, it ends in id/terms_tv when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly bound object, so no field of a returned binding is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
