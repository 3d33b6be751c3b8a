/*
 * Binds the login dialog layout, which holds a close button, a title, a ViewFlipper and three
 * included sub-layouts for sign in, sign up and the forgot page. bind finds each direct view by
 * id. For the three included views, it hands the found view to that sub-layout's own bind, so the
 * returned object nests three further bindings reached through forgot, signIn and signUp. This
 * class only holds references and never changes which page the flipper shows.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogFashionLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeLoginDialogPopup;

  @NonNull
  public final ViewFlipper dialogLoginViewFlipper;

  /**
   * Binding of the included forgot layout, made by ItemDialogFashionForgotBinding.bind on the view
   * found under R.id.forgot; its own fields reach that layout's children.
   */
  @NonNull
  public final ItemDialogFashionForgotBinding forgot;

  @NonNull
  public final AppCompatTextView popupTitleTv;

  @NonNull
  public final ItemDialogFashionSignInBinding signIn;

  @NonNull
  public final ItemDialogFashionSignUpBinding signUp;

  private DialogFashionLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeLoginDialogPopup,
      @NonNull ViewFlipper dialogLoginViewFlipper, @NonNull ItemDialogFashionForgotBinding forgot,
      @NonNull AppCompatTextView popupTitleTv, @NonNull ItemDialogFashionSignInBinding signIn,
      @NonNull ItemDialogFashionSignUpBinding signUp) {
    this.rootView = rootView;
    this.closeLoginDialogPopup = closeLoginDialogPopup;
    this.dialogLoginViewFlipper = dialogLoginViewFlipper;
    this.forgot = forgot;
    this.popupTitleTv = popupTitleTv;
    this.signIn = signIn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFashionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFashionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fashion_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFashionLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_login_dialog_popup;
      AppCompatImageButton closeLoginDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginDialogPopup == null) {
        break missingId;
      }

      id = R.id.dialog_login_view_flipper;
      ViewFlipper dialogLoginViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginViewFlipper == null) {
        break missingId;
      }

      id = R.id.forgot;
      // Found as a plain View because only its presence matters here; its children are bound by
      // the nested call below.
      View forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before popup_title_tv is
      // searched, and any exception from that call passes straight out of this method without
      // reaching the final throw.
      ItemDialogFashionForgotBinding forgotBinding = ItemDialogFashionForgotBinding.bind(forgot);

      id = R.id.popup_title_tv;
      AppCompatTextView popupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTv == null) {
        break missingId;
      }

      id = R.id.signIn;
      View signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }
      ItemDialogFashionSignInBinding signInBinding = ItemDialogFashionSignInBinding.bind(signIn);

      id = R.id.signUp;
      View signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }
      ItemDialogFashionSignUpBinding signUpBinding = ItemDialogFashionSignUpBinding.bind(signUp);

      // Receives the three nested bindings rather than the raw included views, and casts the root
      // to ConstraintLayout.
      return new DialogFashionLoginBinding((ConstraintLayout) rootView, closeLoginDialogPopup,
          dialogLoginViewFlipper, forgotBinding, popupTitleTv, signInBinding, signUpBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
