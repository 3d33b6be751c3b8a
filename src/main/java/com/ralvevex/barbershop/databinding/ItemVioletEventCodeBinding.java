/*
 * Binds the item_violet_event_code layout, a LinearLayoutCompat root with one required
 * MaterialButton and one required AppCompatTextView. inflate creates the views and defers to bind,
 * which resolves both children by id. If one is absent, bind throws a NullPointerException naming
 * the first missing view instead of returning a binding with gaps.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemVioletEventCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final AppCompatTextView tvCode;

  private ItemVioletEventCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCode, @NonNull AppCompatTextView tvCode) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_violet_event_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a failure can be reported by name after leaving the labeled
    // block.
    int id;
    missingId: {
      id = R.id.btnCode;
      MaterialButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      // Checked only after btnCode was found; if both are missing, the error names btnCode.
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemVioletEventCodeBinding((LinearLayoutCompat) rootView, btnCode, tvCode);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
