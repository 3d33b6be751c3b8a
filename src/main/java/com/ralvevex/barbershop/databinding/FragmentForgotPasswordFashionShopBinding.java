/*
 * Gives typed access to the views of the fragment_forgot_password_fashion_shop layout: a
 * ConstraintLayout root holding a back image button, a plain Button, an email TextInputEditText,
 * its TextInputLayout, and two AppCompatTextViews. Both inflate overloads end in bind. bind finds
 * all six children by id before the private constructor runs, so a holder is never built with any
 * of them missing. If a child is missing, bind throws NullPointerException naming the first id it
 * could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

public final class FragmentForgotPasswordFashionShopBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view to it, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextInputEditText forgotPasswordEmailEdit;

  @NonNull
  public final TextInputLayout forgotPasswordEmailLayout;

  @NonNull
  public final AppCompatTextView forgotPasswordHint;

  @NonNull
  public final AppCompatTextView forgotPasswordTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the
   * references are stored as given.
   */
  private FragmentForgotPasswordFashionShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull Button forgotPasswordButton,
      @NonNull TextInputEditText forgotPasswordEmailEdit,
      @NonNull TextInputLayout forgotPasswordEmailLayout,
      @NonNull AppCompatTextView forgotPasswordHint, @NonNull AppCompatTextView forgotPasswordTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.forgotPasswordEmailEdit = forgotPasswordEmailEdit;
    this.forgotPasswordEmailLayout = forgotPasswordEmailLayout;
    this.forgotPasswordHint = forgotPasswordHint;
    this.forgotPasswordTitle = forgotPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind, which is the view callers place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordFashionShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordFashionShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself rather than the
    // parent, which bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_forgot_password_fashion_shop, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the children in a fixed order and stops at the first absent one, so with both
   * backButton and forgotPasswordTitle absent only backButton is named.
   */
  @NonNull
  public static FragmentForgotPasswordFashionShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches inside rootView's children, not rootView itself, and returns
      // null for a non-ViewGroup root; a view of an incompatible class under the id throws
      // ClassCastException.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailEdit;
      TextInputEditText forgotPasswordEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailEdit == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailLayout;
      TextInputLayout forgotPasswordEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordHint;
      AppCompatTextView forgotPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordHint == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTitle;
      AppCompatTextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      return new FragmentForgotPasswordFashionShopBinding((ConstraintLayout) rootView, backButton,
          forgotPasswordButton, forgotPasswordEmailEdit, forgotPasswordEmailLayout,
          forgotPasswordHint, forgotPasswordTitle);
    }
    // Reached only through a break; getResourceName turns the last id tried into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
