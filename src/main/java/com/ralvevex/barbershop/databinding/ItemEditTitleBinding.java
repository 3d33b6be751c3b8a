/*
 * Wraps item_edit_title, whose root is a TextInputLayout holding one AppCompatEditText with id et.
 * inflate inflates the layout, optionally attaches it, and hands the root to bind. bind finds et
 * and only then casts the root and builds the binding, so a missing et throws before any object
 * exists.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemEditTitleBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The text itself is read and written through et, while getRoot returns the enclosing
   * TextInputLayout; both come from the same inflation.
   */
  @NonNull
  public final AppCompatEditText et;

  private ItemEditTitleBinding(@NonNull TextInputLayout rootView, @NonNull AppCompatEditText et) {
    this.rootView = rootView;
    this.et = et;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the TextInputLayout root is returned; a true flag with a null
    // parent throws at addView below.
    View root = inflater.inflate(R.layout.item_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, a failure can only report et.
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that contains et but is not a TextInputLayout fails
      // with ClassCastException.
      return new ItemEditTitleBinding((TextInputLayout) rootView, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
