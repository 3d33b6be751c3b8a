/*
 * Exposes the views of the fragment_product_list_violet layout: two TextViews and a LinearLayout
 * under a LinearLayout root. The resource ids use underscores while the fields use camelCase, so
 * items_found_label is reached as itemsFoundLabel. inflate and bind follow the same path as the
 * other bindings here: inflate, attach if asked, then look up each child and fail on the first
 * missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentProductListVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemsFoundLabel;

  @NonNull
  public final TextView noResultsFoundMessageView;

  /**
   * Bound as a LinearLayout, so the element at no_results_found_stub must already be of that type
   * when bind runs; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout noResultsFoundStub;

  private FragmentProductListVioletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemsFoundLabel, @NonNull TextView noResultsFoundMessageView,
      @NonNull LinearLayout noResultsFoundStub) {
    this.rootView = rootView;
    this.itemsFoundLabel = itemsFoundLabel;
    this.noResultsFoundMessageView = noResultsFoundMessageView;
    this.noResultsFoundStub = noResultsFoundStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. Attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListVioletBinding bind(@NonNull View rootView) {
    int id;
    // Order is items_found_label, no_results_found_message_view, no_results_found_stub. Because id
    // is assigned before each lookup, a break leaves it at the first id that had no matching
    // descendant.
    missingId: {
      id = R.id.items_found_label;
      TextView itemsFoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemsFoundLabel == null) {
        break missingId;
      }

      id = R.id.no_results_found_message_view;
      TextView noResultsFoundMessageView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundMessageView == null) {
        break missingId;
      }

      id = R.id.no_results_found_stub;
      LinearLayout noResultsFoundStub = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundStub == null) {
        break missingId;
      }

      return new FragmentProductListVioletBinding((LinearLayout) rootView, itemsFoundLabel,
          noResultsFoundMessageView, noResultsFoundStub);
    }
    // For example, if both TextViews are found but no_results_found_stub is not, id equals
    // R.id.no_results_found_stub and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
