/*
 * Binds an event card whose root is a MaterialCardView and exposes eight required children: two
 * MaterialButtons, an image view and five text views. Both inflate overloads end in bind, which
 * finds each child by id and, on the first one that is missing, throws a NullPointerException
 * carrying that view's resource name. The fields are public and final, so callers read and set the
 * views directly after binding.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemPumpkinEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAttendBuy;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNameDescription;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemPumpkinEventBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAttendBuy, @NonNull MaterialButton btnShare,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNameDescription, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnAttendBuy = btnAttendBuy;
    this.btnShare = btnShare;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvNameDescription = tvNameDescription;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card itself, which bind needs for its cast;
    // the optional attach follows explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pumpkin_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view; for example,
    // if tvLocation is absent, the four lookups before it succeed, the message names tvLocation,
    // and tvNameDescription and tvPrice are never searched.
    missingId: {
      id = R.id.btnAttendBuy;
      MaterialButton btnAttendBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendBuy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv;
      // The generic lookup result is cast to the variable's type on assignment, so a view with
      // this id but another class throws ClassCastException instead of reaching the null check.
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNameDescription;
      AppCompatTextView tvNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This line is reached only when all eight children were found; the root must also be a
      // MaterialCardView for the cast to hold.
      return new ItemPumpkinEventBinding((MaterialCardView) rootView, btnAttendBuy, btnShare, iv,
          tvDate, tvLabel, tvLocation, tvNameDescription, tvPrice);
    }
    // The message is built from the resource name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
