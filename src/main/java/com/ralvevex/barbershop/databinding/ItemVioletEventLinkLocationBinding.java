/*
 * Holds typed references to the item_violet_event_link_location layout: a LinearLayoutCompat root
 * with btnCopy, ivBlur, tvLabel and tvLinkLocation. inflate builds the layout and hands its root
 * to bind. bind looks up all four views and builds the binding only once each one is found, so no
 * binding is made with a view missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemVioletEventLinkLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLinkLocation;

  private ItemVioletEventLinkLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCopy, @NonNull AppCompatImageView ivBlur,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLinkLocation) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivBlur = ivBlur;
    this.tvLabel = tvLabel;
    this.tvLinkLocation = tvLinkLocation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventLinkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventLinkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params. The attachToParent flag is handled by the
    // addView call below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_violet_event_link_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventLinkLocationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btnCopy, ivBlur, tvLabel, tvLinkLocation, and the first view
    // not found stops the search. If both ivBlur and tvLabel were absent, id would hold ivBlur's
    // id, and only ivBlur would be reported.
    missingId: {
      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      AppCompatImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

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

      // The root must be a LinearLayoutCompat; a root of another type throws ClassCastException
      // here.
      return new ItemVioletEventLinkLocationBinding((LinearLayoutCompat) rootView, btnCopy, ivBlur,
          tvLabel, tvLinkLocation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The NullPointerException then reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
