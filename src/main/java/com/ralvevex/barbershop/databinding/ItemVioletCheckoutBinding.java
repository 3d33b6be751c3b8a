/*
 * Binds the item_violet_checkout layout, a LinearLayout root with toggle-group and radio-group
 * payment controls and a total-payment text view. inflate builds the view tree and passes it to
 * bind, which looks up each required child by id and builds the binding only when all seven are
 * present. The public final fields then give callers direct access to those views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ItemVioletCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCard;

  @NonNull
  public final MaterialButton btnCash;

  @NonNull
  public final RadioButton btnPaypal;

  @NonNull
  public final RadioButton btnStripe;

  @NonNull
  public final RadioGroup rgPaymentProvider;

  @NonNull
  public final MaterialButtonToggleGroup tgCashCard;

  @NonNull
  public final TextView tvTotalPayment;

  private ItemVioletCheckoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCard,
      @NonNull MaterialButton btnCash, @NonNull RadioButton btnPaypal,
      @NonNull RadioButton btnStripe, @NonNull RadioGroup rgPaymentProvider,
      @NonNull MaterialButtonToggleGroup tgCashCard, @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnCash = btnCash;
    this.btnPaypal = btnPaypal;
    this.btnStripe = btnStripe;
    this.rgPaymentProvider = rgPaymentProvider;
    this.tgCashCard = tgCashCard;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params, but the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_violet_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletCheckoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and the
    // block is left, it names exactly the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run in a
    // fixed order, so if both btnCard and tvTotalPayment were absent, only btnCard would be
    // reported.
    missingId: {
      id = R.id.btnCard;
      MaterialButton btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnCash;
      MaterialButton btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      RadioButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.btnStripe;
      RadioButton btnStripe = ViewBindings.findChildViewById(rootView, id);
      if (btnStripe == null) {
        break missingId;
      }

      id = R.id.rgPaymentProvider;
      RadioGroup rgPaymentProvider = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentProvider == null) {
        break missingId;
      }

      id = R.id.tgCashCard;
      MaterialButtonToggleGroup tgCashCard = ViewBindings.findChildViewById(rootView, id);
      if (tgCashCard == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemVioletCheckoutBinding((LinearLayout) rootView, btnCard, btnCash, btnPaypal,
          btnStripe, rgPaymentProvider, tgCashCard, tvTotalPayment);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
