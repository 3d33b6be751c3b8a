/*
 * Binds the item_dialog_forgot_password_substance layout to typed fields: an email input with its
 * layout, a plain Button, and the row and label for returning to sign in. inflate creates the view
 * tree from that layout and passes it to bind, and bind can also be used on a tree inflated
 * elsewhere. bind needs all five ids present and throws a NullPointerException naming the first
 * absent one. The root is cast to LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogForgotPasswordSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailLayout;

  /**
   * A plain Button, while the blueberry forgot-password binding uses CircularProgressButton for
   * the same id. The view under forgot_password_button in this layout must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final LinearLayout goToSignInBtnDialog;

  @NonNull
  public final TextView goToSignInDialogSuffixTv;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private ItemDialogForgotPasswordSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText forgotEmailEdit, @NonNull TextInputLayout forgotEmailLayout,
      @NonNull Button forgotPasswordButton, @NonNull LinearLayout goToSignInBtnDialog,
      @NonNull TextView goToSignInDialogSuffixTv) {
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
  public static ItemDialogForgotPasswordSubstanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container's layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogForgotPasswordSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the view passed to bind is the layout root. parent, if given, is used
    // only for layout parameters at this step.
    View root = inflater.inflate(R.layout.item_dialog_forgot_password_substance, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogForgotPasswordSubstanceBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    missingId: {
      // Ids are checked in this order and the first failure stops the search. If both
      // forgot_email_edit and forgot_password_button are missing, only forgot_email_edit is
      // reported.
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
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five views were found.
      return new ItemDialogForgotPasswordSubstanceBinding((LinearLayout) rootView, forgotEmailEdit,
          forgotEmailLayout, forgotPasswordButton, goToSignInBtnDialog, goToSignInDialogSuffixTv);
    }
    // Converts the failing id to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
