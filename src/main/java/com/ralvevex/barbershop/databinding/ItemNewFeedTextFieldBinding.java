/*
 * Wraps the item_new_feed_text_field layout and exposes its et child, resolved by id beneath a
 * TextInputLayout root. Each inflate overload builds the tree and calls bind. bind either returns
 * the binding or throws with the resource name of the child it could not find.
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

public final class ItemNewFeedTextFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  private ItemNewFeedTextFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull AppCompatEditText et) {
    this.rootView = rootView;
    this.et = et;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attaching. The addView below attaches
    // explicitly, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_new_feed_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedTextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the search keeps it pointing at the failed lookup when the block is left
      // by break.
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a TextInputLayout.
      return new ItemNewFeedTextFieldBinding((TextInputLayout) rootView, et);
    }
    // getResourceName converts the stored id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
