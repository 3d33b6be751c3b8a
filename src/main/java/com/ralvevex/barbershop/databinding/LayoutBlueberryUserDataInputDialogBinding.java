/*
 * Holds typed references to the views of layout_blueberry_user_data_input_dialog: a LinearLayout
 * root with a skip text, an update button and three TextInputLayout and TextInputEditText pairs
 * for name, second name and phone. Callers inflate through either overload or call bind on an
 * existing view. bind resolves all eight children by ID in a fixed order and stops at the first
 * missing one. Each edit text and its input layout are kept as separate fields, so callers reach
 * the entered text and the surrounding layout independently.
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

public final class LayoutBlueberryUserDataInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass with this ID, including a Button, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Button updateUserDataButton;

  @NonNull
  public final TextInputEditText userNameEt;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  @NonNull
  public final TextInputEditText userPhoneEt;

  @NonNull
  public final TextInputLayout userPhoneInputLayout;

  @NonNull
  public final TextInputEditText userSecondNameEt;

  @NonNull
  public final TextInputLayout userSecondNameInputLayout;

  private LayoutBlueberryUserDataInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skipButton, @NonNull Button updateUserDataButton,
      @NonNull TextInputEditText userNameEt, @NonNull TextInputLayout userNameInputLayout,
      @NonNull TextInputEditText userPhoneEt, @NonNull TextInputLayout userPhoneInputLayout,
      @NonNull TextInputEditText userSecondNameEt,
      @NonNull TextInputLayout userSecondNameInputLayout) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.updateUserDataButton = updateUserDataButton;
    this.userNameEt = userNameEt;
    this.userNameInputLayout = userNameInputLayout;
    this.userPhoneEt = userPhoneEt;
    this.userPhoneInputLayout = userPhoneInputLayout;
    this.userSecondNameEt = userSecondNameEt;
    this.userSecondNameInputLayout = userSecondNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueberryUserDataInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root has no layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueberryUserDataInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and addView below does
    // the attaching. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_blueberry_user_data_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueberryUserDataInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one stores its ID in id first. For example, if the
    // layout lacks user_phone_et, the first four lookups succeed, id becomes R.id.user_phone_et,
    // and the null result breaks out. The exception then names user_phone_et, and the three later
    // views are never checked.
    missingId: {
      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.update_user_data_button;
      Button updateUserDataButton = ViewBindings.findChildViewById(rootView, id);
      if (updateUserDataButton == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      TextInputEditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.userNameInputLayout;
      TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      id = R.id.user_phone_et;
      TextInputEditText userPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEt == null) {
        break missingId;
      }

      id = R.id.userPhoneInputLayout;
      TextInputLayout userPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.user_second_name_et;
      TextInputEditText userSecondNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userSecondNameEt == null) {
        break missingId;
      }

      id = R.id.userSecondNameInputLayout;
      TextInputLayout userSecondNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSecondNameInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutBlueberryUserDataInputDialogBinding((LinearLayout) rootView, skipButton,
          updateUserDataButton, userNameEt, userNameInputLayout, userPhoneEt, userPhoneInputLayout,
          userSecondNameEt, userSecondNameInputLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
