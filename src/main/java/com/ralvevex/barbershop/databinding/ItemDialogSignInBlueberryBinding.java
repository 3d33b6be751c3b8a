/*
 * Gives typed access to the item_dialog_sign_in_blueberry layout: email and password inputs with
 * their layouts, a CircularProgressButton for login, a forgot-password label, a RecyclerView, and
 * the prefix and suffix labels and row for switching to sign-up. Either inflate method builds the
 * tree from that layout and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind requires all eleven child ids, checks them in a fixed order and throws a
 * NullPointerException naming the first missing one. The root is cast to LinearLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogSignInBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  /**
   * Same project button class as in the blueberry forgot-password binding. A view of another type
   * under login_button makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CircularProgressButton loginButton;

  @NonNull
  public final TextView loginOrText;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on it.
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
   * Private, so callers go through bind, which guarantees all eleven views are non-null.
   */
  private ItemDialogSignInBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgotPasswordTv, @NonNull LinearLayout goToSignUpBtn,
      @NonNull CircularProgressButton loginButton, @NonNull TextView loginOrText,
      @NonNull RecyclerView rvLoginTypes, @NonNull TextInputEditText signInEmailEdit,
      @NonNull TextInputLayout signInEmailLayout, @NonNull TextInputEditText signInPasswordEdit,
      @NonNull TextInputLayout signInPasswordLayout, @NonNull TextView tvGoToSignUpPrefix,
      @NonNull TextView tvGoToSignUpSuffix) {
    this.rootView = rootView;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.loginButton = loginButton;
    this.loginOrText = loginOrText;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignInBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignInBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false on purpose, so the inflated root rather than parent is what
    // reaches bind. Attachment happens separately below.
    View root = inflater.inflate(R.layout.item_dialog_sign_in_blueberry, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignInBlueberryBinding bind(@NonNull View rootView) {
    // Stays set to the id being looked up, so the code after the labeled block knows which view
    // failed.
    int id;
    missingId: {
      // Eleven lookups follow in a fixed order. The first null breaks out, so when several are
      // missing, for example forgot_password_tv and rv_login_types, only forgot_password_tv is
      // named.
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
      CircularProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_or_text;
      TextView loginOrText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrText == null) {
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

      // Reached only when every lookup returned a view. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ItemDialogSignInBlueberryBinding((LinearLayout) rootView, forgotPasswordTv,
          goToSignUpBtn, loginButton, loginOrText, rvLoginTypes, signInEmailEdit, signInEmailLayout,
          signInPasswordEdit, signInPasswordLayout, tvGoToSignUpPrefix, tvGoToSignUpSuffix);
    }
    // getResourceName yields the full name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
