/*
 * Holds typed references to the widget_header_view layout: a LinearLayout root and the TextView
 * edit_profile_button_label, exposed as editProfileButtonLabel. inflate creates the layout and
 * passes its root to bind. bind can also attach to a view already inflated from that layout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class WidgetHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editProfileButtonLabel;

  private WidgetHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editProfileButtonLabel) {
    this.rootView = rootView;
    this.editProfileButtonLabel = editProfileButtonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. With attachToParent true, the root is added by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds R.id.edit_profile_button_label before the lookup, so if the label is absent its
    // resource name goes into the exception message.
    missingId: {
      id = R.id.edit_profile_button_label;
      TextView editProfileButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButtonLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new WidgetHeaderViewBinding((LinearLayout) rootView, editProfileButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
