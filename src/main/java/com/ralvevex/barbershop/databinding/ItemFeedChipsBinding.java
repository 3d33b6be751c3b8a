/*
 * Binds the item_feed_chips layout, whose root is a LinearLayout, to a ChipGroup, an
 * InstantAutocompleteTextView and its TextInputLayout. Inflating runs bind, and bind builds the
 * binding only when all three children are found by id, throwing otherwise, so callers can use the
 * fields without null checks.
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
import com.ralvevex.barbershop.fragment.feedV2.create.items.InstantAutocompleteTextView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemFeedChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup cg;

  @NonNull
  public final InstantAutocompleteTextView et;

  @NonNull
  public final TextInputLayout til;

  private ItemFeedChipsBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup cg,
      @NonNull InstantAutocompleteTextView et, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.cg = cg;
    this.et = et;
    this.til = til;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it has no parent-derived layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attaching happens in the next step. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feed_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedChipsBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break to one error path; because id is updated before each search, it still
    // holds the id that was not found.
    missingId: {
      id = R.id.cg;
      ChipGroup cg = ViewBindings.findChildViewById(rootView, id);
      if (cg == null) {
        break missingId;
      }

      id = R.id.et;
      InstantAutocompleteTextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the view given to bind has
      // another type.
      return new ItemFeedChipsBinding((LinearLayout) rootView, cg, et, til);
    }
    // The name of the missing id is resolved from the root's resources for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
