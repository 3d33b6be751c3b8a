/*
 * Gives typed access to the views of the fragment_sign_in_fashion_shop layout. These are a back
 * button, a separator, the email and password fields with their layouts, the sign-in button, the
 * forgot-password text, the sign-up link with its two text parts, and the image buttons
 * signInFacebook, signInGoogle and signInInstagram. Either inflate method builds the tree from the
 * layout resource and hands its root to bind, which can also be called on an existing tree. bind
 * resolves fifteen child ids one after another and returns an object only when every one is
 * present. Otherwise it throws an exception naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable once built: all view fields are final and are assigned only by the private
 * constructor.
 */
public final class FragmentSignInFashionShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the view found under its id, because the lookup result
   * is assigned straight to the field type.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Typed as a plain View, so any view class under first_separator is accepted without a cast
   * failure.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final AppCompatTextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final TextView goToSignUpBtnPrefix;

  @NonNull
  public final TextView goToSignUpBtnSuffix;

  @NonNull
  public final AppCompatTextView loginLabel;

  /**
   * Typed as android.widget.Button, so an AppCompat subclass in the layout also fits, since it
   * extends Button.
   */
  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextInputEditText signInEmailEdit;

  @NonNull
  public final TextInputLayout signInEmailLayout;

  @NonNull
  public final ImageButton signInFacebook;

  @NonNull
  public final ImageButton signInGoogle;

  @NonNull
  public final ImageButton signInInstagram;

  @NonNull
  public final TextInputEditText signInPasswordEdit;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  private FragmentSignInFashionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull View firstSeparator,
      @NonNull AppCompatTextView forgotPasswordTv, @NonNull LinearLayout goToSignUpBtn,
      @NonNull TextView goToSignUpBtnPrefix, @NonNull TextView goToSignUpBtnSuffix,
      @NonNull AppCompatTextView loginLabel, @NonNull Button signInBtn,
      @NonNull TextInputEditText signInEmailEdit, @NonNull TextInputLayout signInEmailLayout,
      @NonNull ImageButton signInFacebook, @NonNull ImageButton signInGoogle,
      @NonNull ImageButton signInInstagram, @NonNull TextInputEditText signInPasswordEdit,
      @NonNull TextInputLayout signInPasswordLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstSeparator = firstSeparator;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.goToSignUpBtnPrefix = goToSignUpBtnPrefix;
    this.goToSignUpBtnSuffix = goToSignUpBtnSuffix;
    this.loginLabel = loginLabel;
    this.signInBtn = signInBtn;
    this.signInEmailEdit = signInEmailEdit;
    this.signInEmailLayout = signInEmailLayout;
    this.signInFacebook = signInFacebook;
    this.signInGoogle = signInGoogle;
    this.signInInstagram = signInInstagram;
    this.signInPasswordEdit = signInPasswordEdit;
    this.signInPasswordLayout = signInPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSignInFashionShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the layout root's own layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInFashionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; with true it
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_sign_in_fashion_shop, parent, false);
    if (attachToParent) {
      // Manual attachment: parent may be null only when attachToParent is false, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow the order of the field list. For example, a tree lacking both sign_in_google and
   * sign_in_btn reports sign_in_btn, because that check comes first.
   */
  @NonNull
  public static FragmentSignInFashionShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.back_button;
      // Searches beneath rootView for the id; null means no such view, which ends the block with
      // id still set to R.id.back_button.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.first_separator;
      // A separator with no behaviour is still required, so a layout without first_separator fails
      // to bind.
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      AppCompatTextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtn;
      LinearLayout goToSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtnPrefix;
      TextView goToSignUpBtnPrefix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtnPrefix == null) {
        break missingId;
      }

      id = R.id.goToSignUpBtnSuffix;
      TextView goToSignUpBtnSuffix = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtnSuffix == null) {
        break missingId;
      }

      id = R.id.login_label;
      AppCompatTextView loginLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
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

      id = R.id.sign_in_facebook;
      ImageButton signInFacebook = ViewBindings.findChildViewById(rootView, id);
      if (signInFacebook == null) {
        break missingId;
      }

      id = R.id.sign_in_google;
      ImageButton signInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = R.id.sign_in_instagram;
      ImageButton signInInstagram = ViewBindings.findChildViewById(rootView, id);
      if (signInInstagram == null) {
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

      // Reached only after all fifteen checks pass; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentSignInFashionShopBinding((ConstraintLayout) rootView, backButton,
          firstSeparator, forgotPasswordTv, goToSignUpBtn, goToSignUpBtnPrefix,
          goToSignUpBtnSuffix, loginLabel, signInBtn, signInEmailEdit, signInEmailLayout,
          signInFacebook, signInGoogle, signInInstagram, signInPasswordEdit, signInPasswordLayout);
    }
    // Only a break reaches this line, so id always holds the id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
