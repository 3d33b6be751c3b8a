/*
 * Wraps a change-password layout whose root is itself a SubstanceToolbarLayout. It exposes a card,
 * a container, three TextInputEditText fields for current, new and confirmed password, and the
 * update button. bind finds each child by ID in order and throws naming the first absent one.
 * Unlike the other lookups, the toolbar field is not searched for: it is the root cast to its
 * type. So rootView and substanceToolbar always refer to the same object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentChangePasswordSubstanceBinding implements ViewBinding {
  /**
   * Same object as substanceToolbar; both are set from the view passed to bind.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout changePasswordContainer;

  /**
   * Three separate input fields. Any comparison between the new and confirmed values is left to
   * code using this binding.
   */
  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputEditText newPassword;

  /**
   * Duplicates the root under a named field, so callers can use either getRoot or this field.
   */
  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final Button updateAccount;

  /**
   * Private; only bind constructs it, after all six ID lookups succeed.
   */
  private FragmentChangePasswordSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout changePasswordContainer,
      @NonNull TextInputEditText confirmNewPassword, @NonNull TextInputEditText currentPassword,
      @NonNull TextInputEditText newPassword, @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull Button updateAccount) {
    this.rootView = rootView;
    this.card = card;
    this.changePasswordContainer = changePasswordContainer;
    this.confirmNewPassword = confirmNewPassword;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.substanceToolbar = substanceToolbar;
    this.updateAccount = updateAccount;
  }

  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is a separate step below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so the code after the block can name the missing view; card is
    // checked first.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change_password_container;
      LinearLayout changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.confirm_new_password;
      TextInputEditText confirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // root view is cast directly. No ID is set for this step, and a non-SubstanceToolbarLayout
      // root throws ClassCastException here before update_account is searched.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.update_account;
      Button updateAccount = ViewBindings.findChildViewById(rootView, id);
      if (updateAccount == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as substanceToolbar.
      return new FragmentChangePasswordSubstanceBinding((SubstanceToolbarLayout) rootView, card,
          changePasswordContainer, confirmNewPassword, currentPassword, newPassword,
          substanceToolbar, updateAccount);
    }
    // Only reached after a break. getResourceName converts the failing ID into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, not as a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
