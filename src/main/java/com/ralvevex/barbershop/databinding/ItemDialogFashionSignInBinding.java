/*
 * Binds the eleven child views of the item_dialog_fashion_sign_in layout, rooted at a
 * ConstraintLayout, to public final fields. Both inflate overloads end in bind, which resolves the
 * ids in a fixed order and builds the holder only when all of them are present. The first absent
 * id aborts with a NullPointerException whose message carries that id's resource name. The binding
 * attaches no listeners or adapters; it only stores the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDialogFashionSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final AppCompatTextView forgotPasswordTv;

  @NonNull
  public final LinearLayout goToSignUpBtn;

  @NonNull
  public final MaterialCardView inputFieldsContainer;

  /**
   * This class gives rvLoginTypes no adapter or layout manager; it has only what the layout XML
   * sets until the caller configures it.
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

  /**
   * The ids tv_go_to_sign_in_prefix and tv_go_to_sign_in_suffix are also looked up by the sign-up
   * binding as TextView. Here they must be AppCompatTextView, or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvGoToSignInPrefix;

  @NonNull
  public final AppCompatTextView tvGoToSignInSuffix;

  /**
   * Receives only views that bind has already found, so the non-null annotations hold for every
   * instance.
   */
  private ItemDialogFashionSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull AppCompatTextView forgotPasswordTv,
      @NonNull LinearLayout goToSignUpBtn, @NonNull MaterialCardView inputFieldsContainer,
      @NonNull RecyclerView rvLoginTypes, @NonNull TextInputEditText signInEmailEdit,
      @NonNull TextInputLayout signInEmailLayout, @NonNull TextInputEditText signInPasswordEdit,
      @NonNull TextInputLayout signInPasswordLayout, @NonNull AppCompatTextView tvGoToSignInPrefix,
      @NonNull AppCompatTextView tvGoToSignInSuffix) {
    this.rootView = rootView;
    this.btn = btn;
    this.forgotPasswordTv = forgotPasswordTv;
    this.goToSignUpBtn = goToSignUpBtn;
    this.inputFieldsContainer = inputFieldsContainer;
    this.rvLoginTypes = rvLoginTypes;
    this.signInEmailEdit = signInEmailEdit;
    this.signInEmailLayout = signInEmailLayout;
    this.signInPasswordEdit = signInPasswordEdit;
    this.signInPasswordLayout = signInPasswordLayout;
    this.tvGoToSignInPrefix = tvGoToSignInPrefix;
    this.tvGoToSignInSuffix = tvGoToSignInSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFashionSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's XML layout params are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFashionSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params typed for that
    // parent. Attaching is done separately, so bind is handed the root rather than the parent.
    // Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dialog_fashion_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFashionSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id at the missing view's id and breaks to the throw. For example, if
    // only rv_login_types is absent, the four earlier lookups succeed and the message names
    // rv_login_types.
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      AppCompatTextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.go_to_sign_up_btn;
      LinearLayout goToSignUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignUpBtn == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      MaterialCardView inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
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

      id = R.id.tv_go_to_sign_in_prefix;
      AppCompatTextView tvGoToSignInPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignInPrefix == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sign_in_suffix;
      AppCompatTextView tvGoToSignInSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignInSuffix == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemDialogFashionSignInBinding((ConstraintLayout) rootView, btn, forgotPasswordTv,
          goToSignUpBtn, inputFieldsContainer, rvLoginTypes, signInEmailEdit, signInEmailLayout,
          signInPasswordEdit, signInPasswordLayout, tvGoToSignInPrefix, tvGoToSignInSuffix);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
