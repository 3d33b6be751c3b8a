/*
 * Wraps the inflated event link row, a LinearLayout root holding a link button, a label text view
 * and a link text view, exposing each as a typed field. Both inflate overloads inflate the layout
 * and delegate to bind. bind resolves the three children by id in a fixed order and either
 * constructs the binding or throws with the first absent id's resource name. All references are
 * set once and never change.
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

public final class ItemSubstanceEventLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLink;

  private ItemSubstanceEventLinkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLink, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLink) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.tvLabel = tvLabel;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEventLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only, and attaching is done below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_substance_event_link, parent, false);
    // If the flag is true while the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventLinkBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Order is btnLink, tvLabel, tvLink. For example, with btnLink and tvLabel present but
      // tvLink absent, two checks pass and id holds R.id.tvLink at the break.
      id = R.id.btnLink;
      MaterialButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The cast happens after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemSubstanceEventLinkBinding((LinearLayout) rootView, btnLink, tvLabel, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
