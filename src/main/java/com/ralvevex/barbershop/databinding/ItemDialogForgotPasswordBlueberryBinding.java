/*
 * Binds the item_dialog_forgot_password_blueberry layout to typed fields: the email input and its
 * layout, a CircularProgressButton, and the row and label that lead back to sign in. Instances
 * come from inflate, which creates the tree and hands it to bind, or from bind called on an
 * existing tree. bind requires all five child ids and throws a NullPointerException naming the
 * first one missing. The root must be a LinearLayout because bind casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemDialogForgotPasswordBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailLayout;

  /**
   * A project view class rather than a platform Button. If the view under forgot_password_button
   * is of another type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressButton forgotPasswordButton;

  @NonNull
  public final LinearLayout goToSignInBtnDialog;

  @NonNull
  public final TextView goToSignInDialogSuffixTv;

  private ItemDialogForgotPasswordBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText forgotEmailEdit, @NonNull TextInputLayout forgotEmailLayout,
      @NonNull CircularProgressButton forgotPasswordButton,
      @NonNull LinearLayout goToSignInBtnDialog, @NonNull TextView goToSignInDialogSuffixTv) {
    this.rootView = rootView;
    this.forgotEmailEdit = forgotEmailEdit;
    this.forgotEmailLayout = forgotEmailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.goToSignInBtnDialog = goToSignInBtnDialog;
    this.goToSignInDialogSuffixTv = goToSignInDialogSuffixTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogForgotPasswordBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogForgotPasswordBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done below only when asked, so bind gets the
    // layout's root and not parent.
    View root = inflater.inflate(R.layout.item_dialog_forgot_password_blueberry, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogForgotPasswordBlueberryBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which is the missing one when the block is left by break.
    int id;
    missingId: {
      // Five lookups in a fixed order. The first null ends the block, so later ids go unchecked.
      id = R.id.forgot_email_edit;
      TextInputEditText forgotEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailEdit == null) {
        break missingId;
      }

      id = R.id.forgot_email_layout;
      TextInputLayout forgotEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      CircularProgressButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_btn_dialog;
      LinearLayout goToSignInBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtnDialog == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_dialog_suffix_tv;
      TextView goToSignInDialogSuffixTv = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInDialogSuffixTv == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new ItemDialogForgotPasswordBlueberryBinding((LinearLayout) rootView,
          forgotEmailEdit, forgotEmailLayout, forgotPasswordButton, goToSignInBtnDialog,
          goToSignInDialogSuffixTv);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
