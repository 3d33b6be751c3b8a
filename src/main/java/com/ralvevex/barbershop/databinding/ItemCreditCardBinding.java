/*
 * Holds references to the views of the item_credit_card layout: a ConstraintLayout root with an
 * AppCompatImageView icon, an AppCompatTextView for the card number and an AppCompatRadioButton.
 * inflate creates the layout and hands it to bind. bind resolves the three children in order and
 * returns the binding, or throws a NullPointerException naming the first child it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  @NonNull
  public final AppCompatRadioButton cardRadioButton;

  private ItemCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardIcon, @NonNull AppCompatTextView cardNumberTextView,
      @NonNull AppCompatRadioButton cardRadioButton) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardNumberTextView = cardNumberTextView;
    this.cardRadioButton = cardRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for its layout params and is not attached, so
    // inflate returns the root and not the parent. Attaching follows separately.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the views below the root, so these ids are found at any depth
    // under it. A miss breaks out with id still holding the id that failed.
    missingId: {
      id = R.id.cardIcon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardRadioButton;
      AppCompatRadioButton cardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cardRadioButton == null) {
        break missingId;
      }

      return new ItemCreditCardBinding((ConstraintLayout) rootView, cardIcon, cardNumberTextView,
          cardRadioButton);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
