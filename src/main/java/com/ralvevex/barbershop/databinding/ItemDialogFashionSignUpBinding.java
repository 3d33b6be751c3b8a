/*
 * Holds typed references to the views of the item_dialog_fashion_sign_up layout, so callers can
 * reach its email, password and confirm fields, the button, the checkbox and the sign-in link
 * without repeated lookups. An instance comes from either inflate method, which builds the view
 * tree and passes it to bind, or from bind called on a tree that already exists. bind looks up
 * every required child by id and calls the private constructor only once all twelve are found.
 * Otherwise it throws, naming the first missing id. The root stays private and is reached through
 * getRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogFashionSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final MaterialCardView inputFieldsContainer;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final MaterialCheckBox termsTv;

  @NonNull
  public final AppCompatTextView tvGoToSignUpPrefix;

  @NonNull
  public final AppCompatTextView tvGoToSignUpSuffix;

  /**
   * Private so that instances come only from bind, which passes a non-null view from the same tree
   * for every argument.
   */
  private ItemDialogFashionSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull MaterialCardView inputFieldsContainer, @NonNull TextInputEditText signUpEmailEdit,
      @NonNull TextInputLayout signUpEmailLayout, @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull MaterialCheckBox termsTv,
      @NonNull AppCompatTextView tvGoToSignUpPrefix, @NonNull AppCompatTextView tvGoToSignUpSuffix) {
    this.rootView = rootView;
    this.btn = btn;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.inputFieldsContainer = inputFieldsContainer;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.termsTv = termsTv;
    this.tvGoToSignUpPrefix = tvGoToSignUpPrefix;
    this.tvGoToSignUpSuffix = tvGoToSignUpSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFashionSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFashionSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind receives the
    // layout's own root rather than parent. A given parent still supplies the layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.item_dialog_fashion_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFashionSignUpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The label shares its
    // name with the string declared later, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.btn;
      // Lookups run in a fixed order and stop at the first null, so only the first missing view in
      // this order is reported. For example, if both btn and terms_tv are absent, the message
      // names btn.
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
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

      id = R.id.go_to_sign_in_btn;
      LinearLayout goToSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      MaterialCardView inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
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

      id = R.id.terms_tv;
      MaterialCheckBox termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_prefix;
      AppCompatTextView tvGoToSignUpPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignUpPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_suffix;
      AppCompatTextView tvGoToSignUpSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignUpSuffix == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ItemDialogFashionSignUpBinding((ConstraintLayout) rootView, btn,
          confirmPasswordEdit, confirmPasswordLayout, goToSignInBtn, inputFieldsContainer,
          signUpEmailEdit, signUpEmailLayout, signUpPasswordEdit, signUpPasswordLayout, termsTv,
          tvGoToSignUpPrefix, tvGoToSignUpSuffix);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
