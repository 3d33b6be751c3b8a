/*
 * Binds the dialog_blueberry_deposit layout, a LinearLayout root with three AppCompat buttons for
 * confirm, deposit and total. inflate creates the tree and hands its root to bind. bind finds the
 * three buttons in order and either returns an instance holding them or throws for the first one
 * absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogBlueberryDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnDeposit;

  @NonNull
  public final AppCompatButton btnTotal;

  private DialogBlueberryDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnDeposit,
      @NonNull AppCompatButton btnTotal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeposit = btnDeposit;
    this.btnTotal = btnTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlueberryDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueberryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true; a null
    // parent with true is not allowed.
    View root = inflater.inflate(R.layout.dialog_blueberry_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueberryDepositBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that button; e.g. a missing
    // btnDeposit exits after btnConfirm is found, so btnTotal is never checked.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      AppCompatButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnTotal;
      AppCompatButton btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      // All three buttons exist here; the root must also be a LinearLayout or this cast fails.
      return new DialogBlueberryDepositBinding((LinearLayout) rootView, btnConfirm, btnDeposit,
          btnTotal);
    }
    // Converts the saved numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
