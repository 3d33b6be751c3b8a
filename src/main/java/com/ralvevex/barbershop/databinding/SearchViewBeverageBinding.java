/*
 * Binds the search_view_beverage layout: a ConstraintLayout root holding an AppCompatImageButton
 * and an AppCompatEditText under the same ids used by search_layout. inflate builds the tree and
 * calls bind. bind looks up both children, returns a binding with final references, or throws
 * naming the missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class SearchViewBeverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageButton, so a view under this id must be of that type when read through
   * this field.
   */
  @NonNull
  public final AppCompatImageButton searchCloseBtn;

  @NonNull
  public final AppCompatEditText searchEditText;

  private SearchViewBeverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton searchCloseBtn, @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach decision stays with attachToParent. A true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.search_view_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBeverageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still set to that view's id. The resource name resolved below
    // therefore points at the first view that could not be found.
    missingId: {
      id = R.id.search_close_btn;
      AppCompatImageButton searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Returned only after both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SearchViewBeverageBinding((ConstraintLayout) rootView, searchCloseBtn,
          searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
