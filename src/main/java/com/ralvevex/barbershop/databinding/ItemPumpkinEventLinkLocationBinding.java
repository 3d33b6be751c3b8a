/*
 * Binds the item_pumpkin_event_link_location layout, a LinearLayoutCompat root with the text views
 * tvLabel and tvLinkLocation. inflate builds the view tree and hands it to bind, which finds each
 * child by id and throws if either is absent. Because the fields are final and set only by the
 * constructor, they hold the same views for the life of the binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemPumpkinEventLinkLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLinkLocation;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemPumpkinEventLinkLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLinkLocation) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvLinkLocation = tvLinkLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinEventLinkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinEventLinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pumpkin_event_link_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinEventLinkLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, tvLabel then tvLinkLocation. The first lookup that returns null
    // breaks out with id still set to it, so only that first missing view is reported even when
    // both are absent.
    missingId: {
      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLinkLocation;
      AppCompatTextView tvLinkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLocation == null) {
        break missingId;
      }

      return new ItemPumpkinEventLinkLocationBinding((LinearLayoutCompat) rootView, tvLabel,
          tvLinkLocation);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // view's name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
