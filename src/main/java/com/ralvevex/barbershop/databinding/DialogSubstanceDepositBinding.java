/*
 * Binds the dialog_substance_deposit layout: a LinearLayout root with a confirm button and two
 * SubstanceDepositButton views, btnDeposit and btnTotal. Both inflate overloads lead to bind,
 * which builds the object only when all three children are found.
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
import com.ralvevex.barbershop.fragment.bookingV2.confirmation.view.SubstanceDepositButton;

public final class DialogSubstanceDepositBinding implements ViewBinding {
  /**
   * Private root, which getRoot returns as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * btnDeposit and btnTotal share the SubstanceDepositButton class and are told apart only by the
   * id each is found by.
   */
  @NonNull
  public final SubstanceDepositButton btnDeposit;

  @NonNull
  public final SubstanceDepositButton btnTotal;

  private DialogSubstanceDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull SubstanceDepositButton btnDeposit,
      @NonNull SubstanceDepositButton btnTotal) {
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
  public static DialogSubstanceDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the value returned here is always the
    // layout's root, never the parent.
    View root = inflater.inflate(R.layout.dialog_substance_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceDepositBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      // The result is assigned to SubstanceDepositButton, so a view with this id of any other
      // class ends in ClassCastException here.
      SubstanceDepositButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnTotal;
      SubstanceDepositButton btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      return new DialogSubstanceDepositBinding((LinearLayout) rootView, btnConfirm, btnDeposit,
          btnTotal);
    }
    // For example, with btnTotal missing, id holds R.id.btnTotal at the break, and the message
    // shows that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
