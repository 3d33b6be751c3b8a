/*
 * Connects the dialog_substance_additional_service layout to public final fields. Its LinearLayout
 * root holds an OK button, a Material ShapeableImageView and two text views for a service's name
 * and description. Creation goes through inflate, which builds the tree and calls bind, or through
 * bind directly on an existing tree. bind checks the four children in a fixed order and only then
 * runs the private constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogSubstanceAdditionalServiceBinding implements ViewBinding {
  /**
   * The root's declared type is LinearLayout: getRoot returns that type, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  /**
   * Typed as ShapeableImageView, so the layout element with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView imageViewService;

  @NonNull
  public final AppCompatTextView textViewServiceDescription;

  @NonNull
  public final AppCompatTextView textViewServiceName;

  private DialogSubstanceAdditionalServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonOk, @NonNull ShapeableImageView imageViewService,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubstanceAdditionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater would return the parent rather than the layout's root if attachToRoot were
    // true. So it is kept false and the root is added by hand, which means bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_substance_additional_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubstanceAdditionalServiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageViewService;
      ShapeableImageView imageViewService = ViewBindings.findChildViewById(rootView, id);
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

      // The LinearLayout cast fails with ClassCastException if bind is handed a tree whose root is
      // another view type.
      return new DialogSubstanceAdditionalServiceBinding((LinearLayout) rootView, buttonOk,
          imageViewService, textViewServiceDescription, textViewServiceName);
    }
    // For example, for a layout lacking textViewServiceName, id holds R.id.textViewServiceName
    // here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
