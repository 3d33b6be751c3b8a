/*
 * Binds a text option item: a ConstraintLayout root holding one TextView. inflate builds the item
 * from its layout and passes it to bind. bind must find that TextView, then casts the root and
 * returns the holder; a missing TextView ends in a NullPointerException naming its id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemBlueberryPickerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child the holder exposes, looked up under the id dimensionsText.
   */
  @NonNull
  public final TextView dimensionsText;

  private ItemBlueberryPickerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dimensionsText) {
    this.rootView = rootView;
    this.dimensionsText = dimensionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryPickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item starts detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryPickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching only happens through addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blueberry_picker_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryPickerTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup sets id first, so a break always reports dimensionsText.
    missingId: {
      id = R.id.dimensionsText;
      TextView dimensionsText = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsText == null) {
        break missingId;
      }

      // The root cast runs after the child is found, so a root of the wrong class gives
      // ClassCastException, not a missing-id error.
      return new ItemBlueberryPickerTextBinding((ConstraintLayout) rootView, dimensionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
