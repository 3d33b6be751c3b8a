/*
 * Binds the dialog_violet_additional_service layout to public final fields: an OK button, a
 * service image and two text views for the service's name and description. It uses the same four
 * ids as the LinearLayout-rooted additional-service binding, but here the root is a
 * ConstraintLayout and the image is an AppCompatImageView. Both inflate overloads end in bind,
 * which looks up the four children in a fixed order and constructs the object only when all are
 * found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class DialogVioletAdditionalServiceBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  /**
   * Typed as AppCompatImageView, so the layout element with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewServiceDescription;

  @NonNull
  public final AppCompatTextView textViewServiceName;

  private DialogVioletAdditionalServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull AppCompatImageView imageViewService,
      @NonNull AppCompatTextView textViewServiceDescription,
      @NonNull AppCompatTextView textViewServiceName) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewService = imageViewService;
    this.textViewServiceDescription = textViewServiceDescription;
    this.textViewServiceName = textViewServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVioletAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVioletAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent. Keeping it false means bind
    // always gets this layout's root, and the manual addView covers the attach case.
    View root = inflater.inflate(R.layout.dialog_violet_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVioletAdditionalServiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      // The search covers only the root's descendants, and a view found under this id that is not
      // an AppCompatImageView fails with a cast error at this assignment.
      AppCompatImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
      if (imageViewService == null) {
        break missingId;
      }

      id = R.id.textViewServiceDescription;
      AppCompatTextView textViewServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDescription == null) {
        break missingId;
      }

      id = R.id.textViewServiceName;
      AppCompatTextView textViewServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceName == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails if bind is handed a tree whose root is another type, such
      // as a LinearLayout.
      return new DialogVioletAdditionalServiceBinding((ConstraintLayout) rootView, buttonOk,
          imageViewService, textViewServiceDescription, textViewServiceName);
    }
    // For example, with textViewServiceDescription missing, id equals
    // R.id.textViewServiceDescription at the break, and textViewServiceName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
