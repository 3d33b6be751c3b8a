/*
 * Wraps the inflated event ticket item, a LinearLayoutCompat root holding a QR code image view and
 * two text views, one for code/link/location and one for name and dates. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the three children by id in order
 * and constructs the binding only if every lookup succeeds. Otherwise it throws with the resource
 * name of the first absent child. The references are fixed after construction.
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

public final class ItemSubstanceEventTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvCodeLinkLocation;

  @NonNull
  public final AppCompatTextView tvNameDates;

  private ItemSubstanceEventTicketBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemSubstanceEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false yields parent-appropriate LayoutParams without adding the view.
    // The explicit add below keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.item_substance_event_ticket, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventTicketBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The checks go ivQrCode, tvCodeLinkLocation, tvNameDates. If ivQrCode is absent, the later
      // two are never looked up and ivQrCode is the one reported.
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

      // Only reached when all three children exist. A root of another class still fails here with
      // ClassCastException.
      return new ItemSubstanceEventTicketBinding((LinearLayoutCompat) rootView, ivQrCode,
          tvCodeLinkLocation, tvNameDates);
    }
    // Message reads e.g. "Missing required view with ID: com.ralvevex.barbershop:id/ivQrCode".
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null; the only outcomes are a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
