/*
 * Wraps the bottom_sheet_violet_feed_filters layout in a typed holder with two MaterialButtons and
 * three AppCompatTextViews. inflate builds the tree, optionally attaches it to parent, and passes
 * the root to bind. bind checks btnApply, btnClear, tvAuthors, tvCategories and tvTags in that
 * order. It returns the holder only when all five resolve and throws for the first id that does
 * not.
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

public final class BottomSheetVioletFeedFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final AppCompatTextView tvAuthors;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvTags;

  private BottomSheetVioletFeedFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear,
      @NonNull AppCompatTextView tvAuthors, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvTags) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.tvAuthors = tvAuthors;
    this.tvCategories = tvCategories;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVioletFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVioletFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. If attachToParent is true
    // with a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_violet_feed_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must have a LinearLayout root and contain all five ids, as the
   * bottom_sheet_violet_feed_filters layout does.
   */
  @NonNull
  public static BottomSheetVioletFeedFiltersBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at that view. For example, if tvCategories is
    // missing, tvAuthors has already resolved and tvTags is never searched.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvAuthors;
      AppCompatTextView tvAuthors = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvTags;
      AppCompatTextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than a missing-id error.
      return new BottomSheetVioletFeedFiltersBinding((LinearLayout) rootView, btnApply, btnClear,
          tvAuthors, tvCategories, tvTags);
    }
    // Because id holds the last attempted lookup, the message names exactly one view, e.g.
    // "<package>:id/tvCategories", even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
