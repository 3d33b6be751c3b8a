/*
 * Wraps one inflated item_dialog_sign_in_substance layout and exposes its twelve child views as
 * final fields, so callers reach them without repeated id lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds every child by id in a fixed order and only
 * then calls the private constructor. If any child is missing, bind throws before an object
 * exists, so a constructed binding never holds a null field. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogSignInSubstanceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very reference passed to bind, cast to
   * ConstraintLayout, not a child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginOrText;

  @NonNull
  public final LinearLayout loginTypesContainer;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLoginTypes;

  @NonNull
  public final TextInputEditText signInEmailEdit;

  @NonNull
  public final TextInputLayout signInEmailLayout;

  @NonNull
  public final TextInputEditText signInPasswordEdit;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  @NonNull
  public final TextView tvGoToSignUpPrefix;

  @NonNull
  public final TextView tvGoToSignUpSuffix;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each reference as given and
   * checks nothing, relying on bind to have rejected nulls first.
   */
  private ItemDialogSignInSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPasswordTv, @NonNull LinearLayout goToSignUpBtn,
      @NonNull Button loginButton, @NonNull TextView loginOrText,
      @NonNull LinearLayout loginTypesContainer, @NonNull RecyclerView rvLoginTypes,
      @NonNull TextInputEditText signInEmailEdit, @NonNull TextInputLayout signInEmailLayout,
      @NonNull TextInputEditText signInPasswordEdit,
      @NonNull TextInputLayout signInPasswordLayout, @NonNull TextView tvGoToSignUpPrefix,
      @NonNull TextView tvGoToSignUpSuffix) {
    this.rootView = rootView;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.loginButton = loginButton;
    this.loginOrText = loginOrText;
    this.loginTypesContainer = loginTypesContainer;
    this.rvLoginTypes = rvLoginTypes;
    this.signInEmailEdit = signInEmailEdit;
    this.signInEmailLayout = signInEmailLayout;
    this.signInPasswordEdit = signInPasswordEdit;
    this.signInPasswordLayout = signInPasswordLayout;
    this.tvGoToSignUpPrefix = tvGoToSignUpPrefix;
    this.tvGoToSignUpSuffix = tvGoToSignUpSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignInSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the layout root's layout_
    // attributes, so the caller must supply params when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignInSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are built; attachToRoot stays false and
    // attaching is done by hand below, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_dialog_sign_in_substance, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignInSubstanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in this order and the error names the first absent one; for example, if
      // forgot_password_tv exists but go_to_sign_up_btn does not, id still holds
      // R.id.go_to_sign_up_btn at the break and the message ends with that resource name.
      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.go_to_sign_up_btn;
      LinearLayout goToSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_or_text;
      TextView loginOrText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrText == null) {
        break missingId;
      }

      id = R.id.login_types_container;
      LinearLayout loginTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginTypesContainer == null) {
        break missingId;
      }

      id = R.id.rv_login_types;
      RecyclerView rvLoginTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginTypes == null) {
        break missingId;
      }

      id = R.id.sign_in_email_edit;
      TextInputEditText signInEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailEdit == null) {
        break missingId;
      }

      id = R.id.sign_in_email_layout;
      TextInputLayout signInEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInEmailLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_password_edit;
      TextInputEditText signInPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordEdit == null) {
        break missingId;
      }

      id = R.id.sign_in_password_layout;
      TextInputLayout signInPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInPasswordLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_prefix;
      TextView tvGoToSignUpPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignUpPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_up_suffix;
      TextView tvGoToSignUpSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignUpSuffix == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that has every id but is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new ItemDialogSignInSubstanceBinding((ConstraintLayout) rootView, forgotPasswordTv,
          goToSignUpBtn, loginButton, loginOrText, loginTypesContainer, rvLoginTypes,
          signInEmailEdit, signInEmailLayout, signInPasswordEdit, signInPasswordLayout,
          tvGoToSignUpPrefix, tvGoToSignUpSuffix);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, so the
    // message identifies the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
