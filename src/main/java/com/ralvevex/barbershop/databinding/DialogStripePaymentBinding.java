/*
 * Wraps the dialog_stripe_payment layout: a ConstraintLayout root holding a Stripe
 * CardInputWidget, a confirm button, a progress bar and a prompt text view. An instance exists
 * only after bind has found all four children, so no public field is null. The inflate overloads
 * create the view tree and pass it to bind, while bind alone can wrap a tree inflated elsewhere.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.stripe.android.view.CardInputWidget;

public final class DialogStripePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card entry widget from the Stripe Android library. The layout element with this id must be of
   * this class, or the lookup below fails with a cast error.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ProgressBar processingProgressBar;

  @NonNull
  public final AppCompatTextView provideDetailsTextView;

  private DialogStripePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull AppCompatButton confirmButton,
      @NonNull ProgressBar processingProgressBar,
      @NonNull AppCompatTextView provideDetailsTextView) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.confirmButton = confirmButton;
    this.processingProgressBar = processingProgressBar;
    this.provideDetailsTextView = provideDetailsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching set to false keeps the inflater from adding the view, and the
    // branch below does that instead. Calling this with attachToParent true and a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.dialog_stripe_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStripePaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.processingProgressBar;
      // If both this view and provideDetailsTextView were missing, the error would name
      // processingProgressBar, since the lookups stop at the first null.
      ProgressBar processingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (processingProgressBar == null) {
        break missingId;
      }

      id = R.id.provideDetailsTextView;
      AppCompatTextView provideDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (provideDetailsTextView == null) {
        break missingId;
      }

      return new DialogStripePaymentBinding((ConstraintLayout) rootView, cardInputWidget,
          confirmButton, processingProgressBar, provideDetailsTextView);
    }
    // The result is a NullPointerException that carries the resource name. A layout missing an
    // element therefore fails when bind runs, not later when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
