/*
 * Holds typed references to the item_violet_event_ticket layout: a LinearLayoutCompat root with
 * the image ivQrCode and the text views tvCodeLinkLocation and tvNameDates. inflate creates the
 * layout and passes its root to bind. bind finds the three views and fails with a named error when
 * one is absent.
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

public final class ItemVioletEventTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvCodeLinkLocation;

  @NonNull
  public final AppCompatTextView tvNameDates;

  private ItemVioletEventTicketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatTextView tvCodeLinkLocation,
      @NonNull AppCompatTextView tvNameDates) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvCodeLinkLocation = tvCodeLinkLocation;
    this.tvNameDates = tvNameDates;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. The parent only supplies layout params,
    // and attaching is left to addView, which fails if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.item_violet_event_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first absent view
    // in the order ivQrCode, tvCodeLinkLocation, tvNameDates. The message after the block is built
    // from that id.
    missingId: {
      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvCodeLinkLocation;
      AppCompatTextView tvCodeLinkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLinkLocation == null) {
        break missingId;
      }

      id = R.id.tvNameDates;
      AppCompatTextView tvNameDates = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDates == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned views. The cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemVioletEventTicketBinding((LinearLayoutCompat) rootView, ivQrCode,
          tvCodeLinkLocation, tvNameDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
