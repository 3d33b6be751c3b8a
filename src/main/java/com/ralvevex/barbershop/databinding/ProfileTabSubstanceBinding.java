/*
 * Binds a tab layout rooted at a CardView and keeps references to a count label, a title and the
 * card itself as the tab. inflate builds the tree, optionally attaches it, and calls bind. bind
 * resolves the two children by ID and reuses the root for tab, throwing, with the missing name, if
 * either child is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ProfileTabSubstanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView tab;

  @NonNull
  public final AppCompatTextView title;

  private ProfileTabSubstanceBinding(@NonNull CardView rootView, @NonNull TextView count,
      @NonNull CardView tab, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTabSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTabSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_tab_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTabSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing child is reported. If count is absent, the error names count and
    // title is never checked.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // tab is the root itself. The cast sits between the two lookups, so a non-CardView root
      // throws ClassCastException only after count has been found.
      CardView tab = (CardView) rootView;

      id = R.id.title;
      // Declared as AppCompatTextView, so a plain TextView carrying this ID fails with
      // ClassCastException rather than the missing-ID error.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfileTabSubstanceBinding((CardView) rootView, count, tab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
