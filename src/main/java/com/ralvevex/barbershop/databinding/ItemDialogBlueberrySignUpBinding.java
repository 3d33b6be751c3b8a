/*
 * Holds typed references to the views of the item_dialog_blueberry_sign_up layout, so callers can
 * read and wire them without repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up all sixteen child views by id in a fixed order and builds the
 * immutable holder only when every one is found. The first absent id stops the lookups and raises
 * a NullPointerException naming that resource. The root must be a LinearLayout, and getRoot
 * returns it with that concrete type.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogBlueberrySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordEdit;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * A LinearLayout rather than a button widget; the binding only stores it and attaches no
   * listener.
   */
  @NonNull
  public final LinearLayout goToSignInBtn;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * Typed as the app's own CircularProgressButton, so the layout must declare that class, or a
   * subclass, at sign_up_button. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressButton signUpButton;

  @NonNull
  public final TextInputEditText signUpEmailEdit;

  @NonNull
  public final TextInputLayout signUpEmailLayout;

  @NonNull
  public final TextInputEditText signUpPasswordEdit;

  @NonNull
  public final TextInputLayout signUpPasswordLayout;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView tvGoToSignInPrefix;

  @NonNull
  public final TextView tvGoToSignInSuffix;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null; the constructor itself checks nothing.
   */
  private ItemDialogBlueberrySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputLayout firstNameLayout, @NonNull LinearLayout goToSignInBtn,
      @NonNull TextInputEditText lastNameEdit, @NonNull TextInputLayout lastNameLayout,
      @NonNull CircularProgressButton signUpButton, @NonNull TextInputEditText signUpEmailEdit,
      @NonNull TextInputLayout signUpEmailLayout, @NonNull TextInputEditText signUpPasswordEdit,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBlueberrySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have nothing to resolve against and are
    // dropped, so the caller must place the view and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBlueberrySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent type. The adding is done separately, so bind receives the inflated root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_dialog_blueberry_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBlueberrySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. Success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Order matters only for reporting: if both confirm_password_edit and terms_tv are absent,
      // the message names confirm_password_edit because it is checked first.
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
      CircularProgressButton signUpButton = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here, even after all children were found.
      return new ItemDialogBlueberrySignUpBinding((LinearLayout) rootView, confirmPasswordEdit,
          confirmPasswordLayout, firstNameEdit, firstNameLayout, goToSignInBtn, lastNameEdit,
          lastNameLayout, signUpButton, signUpEmailEdit, signUpEmailLayout, signUpPasswordEdit,
          signUpPasswordLayout, termsCheckBox, termsTv, tvGoToSignInPrefix, tvGoToSignInSuffix);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/terms_tv, so the message identifies the exact id. The label and this local share the name
    // missingId, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
