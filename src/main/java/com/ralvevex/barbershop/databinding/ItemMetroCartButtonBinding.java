/*
 * Wraps the item_metro_cart_button layout: a FrameLayout root holding one MaterialButton. inflate
 * builds the tree and bind returns a binding only after confirming the button exists under
 * R.id.btn.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemMetroCartButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference. bind guarantees it is non-null.
   */
  @NonNull
  public final MaterialButton btn;

  private ItemMetroCartButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetroCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetroCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_metro_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetroCartButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      // Searches descendants only, so the root cannot satisfy this lookup even if it carried the
      // same id.
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A root of another type throws ClassCastException.
      return new ItemMetroCartButtonBinding((FrameLayout) rootView, btn);
    }
    // With a single lookup, this path is reached only when btn is missing, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
