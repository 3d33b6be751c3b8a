/*
 * Binds the dialog_blueberry_fragment_login layout, a LinearLayout root holding a close image, a
 * ViewFlipper and a title text view. The inflate overloads build the views and pass the root to
 * bind. bind looks up the three children in a fixed order and either returns them in a new
 * instance or throws, naming the first missing ID. Since the constructor is private and runs only
 * after every lookup succeeds, callers always get non-null fields.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogBlueberryFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeLoginDialogPopup;

  @NonNull
  public final ViewFlipper dialogLoginViewFlipper;

  @NonNull
  public final TextView popupTitleTv;

  private DialogBlueberryFragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeLoginDialogPopup, @NonNull ViewFlipper dialogLoginViewFlipper,
      @NonNull TextView popupTitleTv) {
    this.rootView = rootView;
    this.closeLoginDialogPopup = closeLoginDialogPopup;
    this.dialogLoginViewFlipper = dialogLoginViewFlipper;
    this.popupTitleTv = popupTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueberryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueberryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the root
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blueberry_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueberryFragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id set to that view's ID; a missing
    // dialog_login_view_flipper, for example, is reported even though popup_title_tv was never
    // checked.
    missingId: {
      id = R.id.close_login_dialog_popup;
      ImageView closeLoginDialogPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeLoginDialogPopup == null) {
        break missingId;
      }

      id = R.id.dialog_login_view_flipper;
      // The variable type fixes the expected class, so a view under this ID that is not a
      // ViewFlipper causes ClassCastException instead of the missing-view message.
      ViewFlipper dialogLoginViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginViewFlipper == null) {
        break missingId;
      }

      id = R.id.popup_title_tv;
      TextView popupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast.
      return new DialogBlueberryFragmentLoginBinding((LinearLayout) rootView, closeLoginDialogPopup,
          dialogLoginViewFlipper, popupTitleTv);
    }
    // Turns the ID saved before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
