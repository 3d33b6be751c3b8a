/*
 * Binds the fragment_add_card layout, a ConstraintLayout holding text inputs for card number, CVV,
 * expiry, owner name, e-mail and phone, plus a button to go on and a button to scan a card.
 * inflate creates the view tree, optionally adds it to a parent, and passes it to bind. bind looks
 * up fourteen children by id in a fixed order. The first one absent ends the search with a
 * NullPointerException naming it, so a returned binding always has all fields non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is found by id under the root in bind. Each is final, so it
   * keeps pointing at the same view for the binding's life.
   */
  @NonNull
  public final TextInputEditText cardEditText;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvInputLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText expireDateEditText;

  @NonNull
  public final AppCompatButton goNextButton;

  @NonNull
  public final TextInputEditText ownerNameEditText;

  @NonNull
  public final TextInputLayout ownerNameInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final AppCompatButton scanCardButton;

  @NonNull
  public final TextInputLayout validityInputLayout;

  /**
   * The constructor is private, so bind is the only way in, and each argument has already passed
   * its null check.
   */
  private FragmentAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardEditText, @NonNull TextInputLayout cardNumberInputLayout,
      @NonNull TextInputEditText cvvEditText, @NonNull TextInputLayout cvvInputLayout,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText expireDateEditText, @NonNull AppCompatButton goNextButton,
      @NonNull TextInputEditText ownerNameEditText,
      @NonNull TextInputLayout ownerNameInputLayout, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextInputEditText phoneNumberEditText, @NonNull AppCompatButton scanCardButton,
      @NonNull TextInputLayout validityInputLayout) {
    this.rootView = rootView;
    this.cardEditText = cardEditText;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cvvEditText = cvvEditText;
    this.cvvInputLayout = cvvInputLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.expireDateEditText = expireDateEditText;
    this.goNextButton = goNextButton;
    this.ownerNameEditText = ownerNameEditText;
    this.ownerNameInputLayout = ownerNameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.scanCardButton = scanCardButton;
    this.validityInputLayout = validityInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the tree stays detached, and the root's
    // XML size attributes get no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only shapes the layout params.
    // Attaching, if asked for, happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id in id before the lookup, so a break leaves id naming exactly the
      // view that was missing.
      id = R.id.cardEditText;
      TextInputEditText cardEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cvvInputLayout;
      TextInputLayout cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.expireDateEditText;
      TextInputEditText expireDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateEditText == null) {
        break missingId;
      }

      id = R.id.goNextButton;
      AppCompatButton goNextButton = ViewBindings.findChildViewById(rootView, id);
      if (goNextButton == null) {
        break missingId;
      }

      id = R.id.ownerNameEditText;
      TextInputEditText ownerNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameEditText == null) {
        break missingId;
      }

      id = R.id.ownerNameInputLayout;
      TextInputLayout ownerNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.scanCardButton;
      AppCompatButton scanCardButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCardButton == null) {
        break missingId;
      }

      // validityInputLayout is checked last, so its absence is reported only when the other
      // thirteen views exist.
      id = R.id.validityInputLayout;
      TextInputLayout validityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityInputLayout == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every child was found.
      return new FragmentAddCardBinding((ConstraintLayout) rootView, cardEditText,
          cardNumberInputLayout, cvvEditText, cvvInputLayout, emailEditText, emailInputLayout,
          expireDateEditText, goNextButton, ownerNameEditText, ownerNameInputLayout,
          phoneInputLayout, phoneNumberEditText, scanCardButton, validityInputLayout);
    }
    // This is reached only by a break. If cvvEditText and goNextButton were both absent, the break
    // at cvvEditText comes first, so the message names only that id, ending in id/cvvEditText;
    // goNextButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
