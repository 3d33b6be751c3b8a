/*
 * Binds the fragment_substance_forgot_password layout to typed fields: an email text input with
 * its surrounding layout, a button, and the root frame. Both inflate overloads end in bind. bind
 * finds the three children in order and throws with the first missing id's resource name, or
 * otherwise builds the instance.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceGradientFrame;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSubstanceForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final SubstanceGradientFrame rootView;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button forgotPasswordBtn;

  /**
   * Same object as rootView and getRoot(): bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final SubstanceGradientFrame forgotPasswordRoot;

  private FragmentSubstanceForgotPasswordBinding(@NonNull SubstanceGradientFrame rootView,
      @NonNull TextInputEditText emailEdit, @NonNull TextInputLayout emailLayout,
      @NonNull Button forgotPasswordBtn, @NonNull SubstanceGradientFrame forgotPasswordRoot) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.forgotPasswordRoot = forgotPasswordRoot;
  }

  @Override
  @NonNull
  public SubstanceGradientFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params, and attaching is done by hand below. So
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_substance_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.emailEdit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBtn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      // Runs only after all three lookups pass, so a missing child is reported before a root of
      // the wrong class throws ClassCastException.
      SubstanceGradientFrame forgotPasswordRoot = (SubstanceGradientFrame) rootView;

      return new FragmentSubstanceForgotPasswordBinding((SubstanceGradientFrame) rootView,
          emailEdit, emailLayout, forgotPasswordBtn, forgotPasswordRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
