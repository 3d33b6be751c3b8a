/*
 * Gives typed access to the six views of the item_dialog_fashion_forgot layout, whose root must be
 * a ConstraintLayout. Inflation goes through bind, which checks each id in turn and either builds
 * the holder or throws a NullPointerException naming the first id it could not find.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogFashionForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the plain id btn, which the sign-in binding also looks up; each bind searches only
   * below its own root, so the shared id does not cross between the two layouts.
   */
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailLayout;

  @NonNull
  public final LinearLayout goToSignInBtnDialog;

  @NonNull
  public final AppCompatTextView goToSignInDialogSuffixTv;

  /**
   * Lookups search the whole tree under the root, so whether the edit fields sit inside this card
   * or beside it does not affect bind.
   */
  @NonNull
  public final MaterialCardView inputFieldsContainer;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private ItemDialogFashionForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull TextInputEditText forgotEmailEdit,
      @NonNull TextInputLayout forgotEmailLayout, @NonNull LinearLayout goToSignInBtnDialog,
      @NonNull AppCompatTextView goToSignInDialogSuffixTv,
      @NonNull MaterialCardView inputFieldsContainer) {
    this.rootView = rootView;
    this.btn = btn;
    this.forgotEmailEdit = forgotEmailEdit;
    this.forgotEmailLayout = forgotEmailLayout;
    this.goToSignInBtnDialog = goToSignInBtnDialog;
    this.goToSignInDialogSuffixTv = goToSignInDialogSuffixTv;
    this.inputFieldsContainer = inputFieldsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFashionForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied; the caller must place the view
    // and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFashionForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflation rather than by the
    // inflater, so bind always receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.item_dialog_fashion_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFashionForgotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw with id set to the failing id; reaching the return means
    // all six views were found.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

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

      id = R.id.go_to_sign_in_btn_dialog;
      LinearLayout goToSignInBtnDialog = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtnDialog == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_dialog_suffix_tv;
      AppCompatTextView goToSignInDialogSuffixTv = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInDialogSuffixTv == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      MaterialCardView inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if the layout root is another
      // type.
      return new ItemDialogFashionForgotBinding((ConstraintLayout) rootView, btn, forgotEmailEdit,
          forgotEmailLayout, goToSignInBtnDialog, goToSignInDialogSuffixTv, inputFieldsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
