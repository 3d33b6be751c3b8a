/*
 * Binds a placeholder layout into an existing parent and keeps typed references to its container,
 * its text view and its progress indicator. inflate puts the layout's views directly into the
 * parent and then calls bind on that parent. bind resolves the three children in a fixed order and
 * throws on the first one absent from the tree.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.Objects;

public final class PlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentNoResults;

  @NonNull
  public final TextView noItemsHolder;

  @NonNull
  public final CircularProgressView progressBar;

  private PlaceholderLayoutBinding(@NonNull View rootView, @NonNull LinearLayout contentNoResults,
      @NonNull TextView noItemsHolder, @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.contentNoResults = contentNoResults;
    this.noItemsHolder = noItemsHolder;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached into it and it then becomes
    // the binding root. A null parent fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload attaches the views to parent and does not return a
    // separate root, which is why bind receives parent.
    inflater.inflate(R.layout.placeholder_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks go container, text view, then progress view. Only the first missing one is reported,
    // and later ones are not looked up. If contentNoResults is absent, the error names
    // content_no_results even when the others are missing too.
    missingId: {
      id = R.id.content_no_results;
      LinearLayout contentNoResults = ViewBindings.findChildViewById(rootView, id);
      if (contentNoResults == null) {
        break missingId;
      }

      id = R.id.no_items_holder;
      TextView noItemsHolder = ViewBindings.findChildViewById(rootView, id);
      if (noItemsHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PlaceholderLayoutBinding(rootView, contentNoResults, noItemsHolder, progressBar);
    }
    // id still holds whichever lookup failed, so the message always matches the view that broke
    // the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
