/*
 * Binds the item_pumpkin_event_ticket layout, whose LinearLayoutCompat root holds the image view
 * ivQrCode and the text views tvLinkLocation and tvNameDate. Both inflate overloads funnel into
 * bind, which resolves the three children in a fixed order. It either returns a binding with all
 * three set or throws an exception naming the first id it could not find.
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

public final class ItemPumpkinEventTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvLinkLocation;

  @NonNull
  public final AppCompatTextView tvNameDate;

  private ItemPumpkinEventTicketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull AppCompatTextView tvLinkLocation,
      @NonNull AppCompatTextView tvNameDate) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvLinkLocation = tvLinkLocation;
    this.tvNameDate = tvNameDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached view that has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pumpkin_event_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinEventTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Traced case: if ivQrCode and tvLinkLocation are found but tvNameDate is not, control jumps
    // past the return with id equal to R.id.tvNameDate, and the exception text ends in that
    // resource's name.
    missingId: {
      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvLinkLocation;
      AppCompatTextView tvLinkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLocation == null) {
        break missingId;
      }

      id = R.id.tvNameDate;
      AppCompatTextView tvNameDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDate == null) {
        break missingId;
      }

      // The root view must be a LinearLayoutCompat, or this cast throws a ClassCastException after
      // all three lookups have succeeded.
      return new ItemPumpkinEventTicketBinding((LinearLayoutCompat) rootView, ivQrCode,
          tvLinkLocation, tvNameDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind declares no checked exception and
    // callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
