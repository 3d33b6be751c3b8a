/*
 * Gives typed access to the item_profile_edit_birth_substance layout, a ConstraintLayout root with
 * one text view and one image view. Both inflate overloads end in bind, which resolves the two
 * children and builds the holder, or throws naming the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemProfileEditBirthSubstanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView selectedView;

  private ItemProfileEditBirthSubstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView data, @NonNull ImageView selectedView) {
    this.rootView = rootView;
    this.data = data;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEditBirthSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEditBirthSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout itself is returned. addView below attaches it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_edit_birth_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEditBirthSubstanceBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // Reached only when data was found; if both views are absent, the error names data.
      id = R.id.selected_view;
      ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The root type is checked only here, after both lookups, so a non-ConstraintLayout root
      // fails with ClassCastException.
      return new ItemProfileEditBirthSubstanceBinding((ConstraintLayout) rootView, data,
          selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
