/*
 * Binds the dialog_blueberry_name_phone_layout layout, whose root is a ScrollView holding a
 * ProgressBar and a ViewFlipper. The inflate overloads create the views and pass the root to bind.
 * bind finds both children, throws naming the first missing one, and otherwise returns an instance
 * whose fields are all set.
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

public final class DialogBlueberryNamePhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewFlipper userDataFieldsViewFlipper;

  private DialogBlueberryNamePhoneLayoutBinding(@NonNull ScrollView rootView,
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
  public static DialogBlueberryNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlueberryNamePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blueberry_name_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlueberryNamePhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // progressBar is looked up before user_data_fields_view_flipper; if both are missing, only
    // progressBar is named, because the break skips the second lookup.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_data_fields_view_flipper;
      ViewFlipper userDataFieldsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (userDataFieldsViewFlipper == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted dialogs, this binding expects a ScrollView root, and any
      // other root type fails this cast.
      return new DialogBlueberryNamePhoneLayoutBinding((ScrollView) rootView, progressBar,
          userDataFieldsViewFlipper);
    }
    // Turns the numeric ID of the missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
