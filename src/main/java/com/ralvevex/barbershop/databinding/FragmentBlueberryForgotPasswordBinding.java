/*
 * Gives typed access to the six child views of the fragment_blueberry_forgot_password layout,
 * whose root is a NestedScrollView. inflate inflates the layout without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind looks each child up by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only when all six
 * are present does the private constructor store them with the root that getRoot returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.cpb.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBlueberryForgotPasswordBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout roots of the other bindings, this root is a NestedScrollView, and bind
   * casts to that type, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final CircularProgressButton forgotPasswordButton;

  /**
   * A LinearLayout found by id under the root, and kept separate from rootView, which is the
   * NestedScrollView above it.
   */
  @NonNull
  public final LinearLayout forgotPasswordRoot;

  @NonNull
  public final TextView titleTv;

  private FragmentBlueberryForgotPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backBtn, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputLayout emailLayout, @NonNull CircularProgressButton forgotPasswordButton,
      @NonNull LinearLayout forgotPasswordRoot, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotPasswordRoot = forgotPasswordRoot;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlueberryForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueberryForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView root rather than
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blueberry_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueberryForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks past the return to the throw. For example, if backBtn and emailEdit
    // are found but emailLayout is not, id equals R.id.emailLayout when the block is left.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      // CircularProgressButton is assigned through findChildViewById's inferred type, so a view
      // with this id but another class fails with ClassCastException rather than returning null.
      CircularProgressButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordRoot;
      LinearLayout forgotPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordRoot == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The argument order must match the
      // constructor's parameter order because several parameters could otherwise be swapped
      // unnoticed.
      return new FragmentBlueberryForgotPasswordBinding((NestedScrollView) rootView, backBtn,
          emailEdit, emailLayout, forgotPasswordButton, forgotPasswordRoot, titleTv);
    }
    // Turns the failed numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
