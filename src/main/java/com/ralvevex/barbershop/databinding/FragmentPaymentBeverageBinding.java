/*
 * Binds the fragment_payment_beverage layout, exposing its add-card button, cards list, confirm
 * button, toolbar and two total-amount text views as final fields. inflate reads the layout, using
 * parent only for layout params, optionally adds it to parent, then calls bind. bind resolves six
 * ids in a fixed order and either builds the binding over the ConstraintLayout root or throws a
 * NullPointerException naming the first id it could not find. The fields are set once in the
 * private constructor, so a binding never holds a missing view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentPaymentBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addCardButton;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final AppCompatButton confirmPurchaseButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView totalAmountLabelTextView;

  @NonNull
  public final AppCompatTextView totalPriceTv;

  private FragmentPaymentBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addCardButton, @NonNull RecyclerView cardsRecyclerView,
      @NonNull AppCompatButton confirmPurchaseButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalAmountLabelTextView,
      @NonNull AppCompatTextView totalPriceTv) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cardsRecyclerView = cardsRecyclerView;
    this.confirmPurchaseButton = confirmPurchaseButton;
    this.toolbar = toolbar;
    this.totalAmountLabelTextView = totalAmountLabelTextView;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below so that
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payment_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBeverageBinding bind(@NonNull View rootView) {
    // Leaving the block early means id holds the first view that was not found.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: with cardsRecyclerView and toolbar both
      // absent, the break happens at cardsRecyclerView and the message names that id.
      id = R.id.addCardButton;
      AppCompatImageButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmPurchaseButton;
      AppCompatButton confirmPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchaseButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountLabelTextView;
      AppCompatTextView totalAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      AppCompatTextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null; the cast needs a
      // ConstraintLayout root.
      return new FragmentPaymentBeverageBinding((ConstraintLayout) rootView, addCardButton,
          cardsRecyclerView, confirmPurchaseButton, toolbar, totalAmountLabelTextView, totalPriceTv);
    }
    // getResourceName turns the numeric id back into text of the form package:id/entry, so the
    // message ends in id/total_price_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
