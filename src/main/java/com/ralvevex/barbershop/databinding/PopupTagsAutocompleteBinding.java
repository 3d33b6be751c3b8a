/*
 * Wraps a layout whose root is itself a RecyclerView and binds no child views. inflate creates the
 * tree, optionally adds it to a parent, and bind casts the root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

import java.util.Objects;

public final class PopupTagsAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private PopupTagsAutocompleteBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTagsAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTagsAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand means parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_tags_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTagsAutocompleteBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently, so it is rejected here first. A non-RecyclerView
    // root then fails at the cast.
    Objects.requireNonNull(rootView, "rootView");
    return new PopupTagsAutocompleteBinding((RecyclerView) rootView);
  }
}
