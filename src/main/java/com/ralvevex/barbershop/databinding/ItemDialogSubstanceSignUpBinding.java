/*
 * Wraps one inflated item_dialog_substance_sign_up layout and exposes sixteen child views as final
 * fields, most of them text inputs stored twice: once as the TextInputEditText and once as its
 * TextInputLayout. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * each child up by id in a fixed order and throws on the first one absent. Only when all are found
 * does it cast the root and call the private constructor, so every field of a constructed binding
 * is non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogSubstanceSignUpBinding implements ViewBinding {
  /**
   * The same view object passed to bind, cast to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each text input appears as an edit and layout pair: the edit carries the typed text, and the
   * TextInputLayout is the view that wraps it; both are looked up separately and both must exist.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  /**
   * The field keeps the id's camelCase spelling, while the other fields are derived from
   * snake_case ids.
   */
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView tvGoToSignInPrefix;

  @NonNull
  public final TextView tvGoToSignInSuffix;

  /**
   * Private and check-free; it only copies the sixteen references that bind has already verified
   * as non-null.
   */
  private ItemDialogSubstanceSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputEditText firstNameEdit, @NonNull TextInputLayout firstNameLayout,
      @NonNull LinearLayout goToSignInBtn, @NonNull TextInputEditText lastNameEdit,
      @NonNull TextInputLayout lastNameLayout, @NonNull Button signUpButton,
      @NonNull TextInputEditText signUpEmailEdit, @NonNull TextInputLayout signUpEmailLayout,
      @NonNull TextInputEditText signUpPasswordEdit,
      @NonNull TextInputLayout signUpPasswordLayout, @NonNull CheckBox termsCheckBox,
      @NonNull TextView termsTv, @NonNull TextView tvGoToSignInPrefix,
      @NonNull TextView tvGoToSignInSuffix) {
    this.rootView = rootView;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.firstNameEdit = firstNameEdit;
    this.firstNameLayout = firstNameLayout;
    this.goToSignInBtn = goToSignInBtn;
    this.lastNameEdit = lastNameEdit;
    this.lastNameLayout = lastNameLayout;
    this.signUpButton = signUpButton;
    this.signUpEmailEdit = signUpEmailEdit;
    this.signUpEmailLayout = signUpEmailLayout;
    this.signUpPasswordEdit = signUpPasswordEdit;
    this.signUpPasswordLayout = signUpPasswordLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsTv = termsTv;
    this.tvGoToSignInPrefix = tvGoToSignInPrefix;
    this.tvGoToSignInSuffix = tvGoToSignInSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSubstanceSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, so the returned view carries
    // no LayoutParams from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSubstanceSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root; the parent, when
    // present, is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.item_dialog_substance_sign_up, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; callers that want
    // attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failed lookup leaves the root already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the sixteen ids, not only on a root produced by
   * inflate above.
   */
  @NonNull
  public static ItemDialogSubstanceSignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, edit before layout for each pair; for example, if
      // first_name_edit is found but first_name_layout is not, the break leaves id at
      // R.id.first_name_layout and the message names that id even if later ids are also absent.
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

      id = R.id.go_to_sign_in_btn;
      LinearLayout goToSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtn == null) {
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

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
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

      // This id is camelCase in the layout, unlike its neighbours, so renaming it there changes
      // the R.id name this line depends on.
      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_in_prefix;
      TextView tvGoToSignInPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignInPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_in_suffix;
      TextView tvGoToSignInSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignInSuffix == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a root of another type
      // that holds all ids fails here with ClassCastException.
      return new ItemDialogSubstanceSignUpBinding((ConstraintLayout) rootView,
          confirmPasswordEdit, confirmPasswordLayout, firstNameEdit, firstNameLayout,
          goToSignInBtn, lastNameEdit, lastNameLayout, signUpButton, signUpEmailEdit,
          signUpEmailLayout, signUpPasswordEdit, signUpPasswordLayout, termsCheckBox,
          termsTv, tvGoToSignInPrefix, tvGoToSignInSuffix);
    }
    // Reached only by a break, when id holds the first missing view's id; getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException with the resource name appended, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
