/*
 * Binds the dialog_substance_name_phone_layout layout, whose ScrollView root contains a progress
 * bar and a ViewFlipper. Both inflate overloads finish in bind, which builds the object only after
 * finding both children.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogSubstanceNamePhoneLayoutBinding implements ViewBinding {
  /**
   * The root is a ScrollView: bind casts to it, and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewFlipper userDataFieldsViewFlipper;

  private DialogSubstanceNamePhoneLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar progressBar, @NonNull ViewFlipper userDataFieldsViewFlipper) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.userDataFieldsViewFlipper = userDataFieldsViewFlipper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubstanceNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the ScrollView comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_substance_name_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceNamePhoneLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The search covers only the root's descendants, so the ScrollView itself can never match
      // this id.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_data_fields_view_flipper;
      ViewFlipper userDataFieldsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (userDataFieldsViewFlipper == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when bind is given a tree with another root
      // type.
      return new DialogSubstanceNamePhoneLayoutBinding((ScrollView) rootView, progressBar,
          userDataFieldsViewFlipper);
    }
    // For example, if user_data_fields_view_flipper is missing while progressBar exists, id equals
    // R.id.user_data_fields_view_flipper at the break, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
