/*
 * Wraps the item_new_feed_recent_search layout and exposes btnArrow and tv as final fields. The
 * inflate overloads create the view tree and pass it to bind. bind resolves both children in a
 * fixed order, casts the root to LinearLayout and returns the binding, or throws naming the first
 * child it failed to find.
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

public final class ItemNewFeedRecentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnArrow;

  @NonNull
  public final AppCompatTextView tv;

  private ItemNewFeedRecentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnArrow, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_feed_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedRecentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched. If both children are absent, the exception names btnArrow because it is checked
    // first, and tv is never looked up.
    missingId: {
      id = R.id.btnArrow;
      MaterialButton btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Both children were found by this point, but the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemNewFeedRecentSearchBinding((LinearLayout) rootView, btnArrow, tv);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
