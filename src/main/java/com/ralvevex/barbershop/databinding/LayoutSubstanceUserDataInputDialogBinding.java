/*
 * Holds typed references to the views of the layout_substance_user_data_input_dialog layout: three
 * text inputs, an update button and a skip control. inflate builds the tree with a LinearLayout
 * root and optionally adds it to a parent. bind finds all five children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class LayoutSubstanceUserDataInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so any TextView or subclass carrying this id satisfies bind.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Button updateUserDataButton;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final EditText userPhoneEt;

  @NonNull
  public final EditText userSecondNameEt;

  private LayoutSubstanceUserDataInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skipButton, @NonNull Button updateUserDataButton,
      @NonNull EditText userNameEt, @NonNull EditText userPhoneEt,
      @NonNull EditText userSecondNameEt) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.updateUserDataButton = updateUserDataButton;
    this.userNameEt = userNameEt;
    this.userPhoneEt = userPhoneEt;
    this.userSecondNameEt = userSecondNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubstanceUserDataInputDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubstanceUserDataInputDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's root, not parent. attachToParent
    // true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_substance_user_data_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubstanceUserDataInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the view that was not
    // found. The order here fixes which id is reported when several are missing.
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
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.user_phone_et;
      EditText userPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEt == null) {
        break missingId;
      }

      id = R.id.user_second_name_et;
      EditText userSecondNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userSecondNameEt == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutSubstanceUserDataInputDialogBinding((LinearLayout) rootView, skipButton,
          updateUserDataButton, userNameEt, userPhoneEt, userSecondNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
