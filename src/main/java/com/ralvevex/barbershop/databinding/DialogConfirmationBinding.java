/*
 * Binds the dialog_confirmation layout, a ConstraintLayout root holding confirm and decline
 * buttons plus title and description text views. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the four children in order and either returns an instance holding
 * all of them or throws for the first one not found. A private constructor keeps bind as the only
 * way to create an instance.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull Button declineButton, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so parent layout params are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is confirm_button, decline_button, description, title; e.g. a layout
    // lacking both description and title reports only description.
    missingId: {
      id = R.id.confirm_button;
      // The variable's type decides the cast, so a view under this ID that is not a Button fails
      // with ClassCastException before the null check.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; another root type fails this cast even when all
      // four children exist.
      return new DialogConfirmationBinding((ConstraintLayout) rootView, confirmButton, declineButton,
          description, title);
    }
    // Converts the ID kept from the failed lookup into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
