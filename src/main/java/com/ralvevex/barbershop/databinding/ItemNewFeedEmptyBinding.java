/*
 * Binds the item_new_feed_empty layout, whose root must be a LinearLayout holding a MaterialButton
 * with id btbResetSearch. inflate builds the layout and hands it to bind. bind finds the button
 * first and only then casts the root, so a missing button is reported before any cast error. The
 * button field is final and set once, so callers read it directly.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemNewFeedEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btbResetSearch;

  private ItemNewFeedEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btbResetSearch) {
    this.rootView = rootView;
    this.btbResetSearch = btbResetSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_feed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being looked up, so breaking out of this block leaves it holding the one
    // that was not found.
    missingId: {
      id = R.id.btbResetSearch;
      MaterialButton btbResetSearch = ViewBindings.findChildViewById(rootView, id);
      if (btbResetSearch == null) {
        break missingId;
      }

      return new ItemNewFeedEmptyBinding((LinearLayout) rootView, btbResetSearch);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/btbResetSearch for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
