/*
 * Binds the item_substance_event_code layout, whose LinearLayout root contains one button and two
 * text views exposed as final fields. Both inflate overloads end in bind, which locates the three
 * children in order. It either returns a binding holding all of them or throws with the name of
 * the first one not found.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceEventCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ItemSubstanceEventCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCode, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.tvCode = tvCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEventCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only lends layout params. The addView call that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_substance_event_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is btnCode, tvCode, tvLabel. If btnCode is present and tvCode is not, id is
      // R.id.tvCode at the break and tvLabel is never searched.
      id = R.id.btnCode;
      MaterialButton btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new ItemSubstanceEventCodeBinding((LinearLayout) rootView, btnCode, tvCode, tvLabel);
    }
    // getResourceName renders the id as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
