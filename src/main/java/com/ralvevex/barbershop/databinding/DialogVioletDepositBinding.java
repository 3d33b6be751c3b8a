/*
 * Binds the deposit dialog layout to typed fields for its confirm button, its two radio buttons
 * and their radio group. Both inflate overloads end in bind, which looks up every view once and
 * stores it in a final field. A caller can also pass an already inflated tree straight to bind.
 * The root must be a LinearLayout, because bind casts it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class DialogVioletDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final MaterialRadioButton btnDeposit;

  @NonNull
  public final MaterialRadioButton btnTotal;

  @NonNull
  public final RadioGroup rgDeposit;

  private DialogVioletDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull MaterialRadioButton btnDeposit,
      @NonNull MaterialRadioButton btnTotal, @NonNull RadioGroup rgDeposit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDeposit = btnDeposit;
    this.btnTotal = btnTotal;
    this.rgDeposit = rgDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVioletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout gets no parent layout parameters and is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVioletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view. The parent only supplies layout parameters, and attaching
    // happens below. So attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_violet_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVioletDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found. If btnDeposit and btnTotal are both absent, only btnDeposit is reported.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      MaterialRadioButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnTotal;
      MaterialRadioButton btnTotal = ViewBindings.findChildViewById(rootView, id);
      if (btnTotal == null) {
        break missingId;
      }

      id = R.id.rgDeposit;
      RadioGroup rgDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rgDeposit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogVioletDepositBinding((LinearLayout) rootView, btnConfirm, btnDeposit,
          btnTotal, rgDeposit);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point at
    // the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
