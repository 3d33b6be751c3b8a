/*
 * Binds the item_substance_event layout, a FrameLayout root with two buttons, an image view and
 * four text views, all exposed as final fields. Either inflate overload creates the tree and hands
 * it to bind. bind resolves the seven children in a fixed order and builds the binding only once
 * each has been found; otherwise it throws, naming the first absent view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubstanceEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAttendBuy;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvDateName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Only bind calls this, and only after every view has been found, which is what lets each field
   * be NonNull.
   */
  private ItemSubstanceEventBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAttendBuy, @NonNull MaterialButton btnShare,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvDateName,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvOnline,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnAttendBuy = btnAttendBuy;
    this.btnShare = btnShare;
    this.iv = iv;
    this.tvDateName = tvDateName;
    this.tvDescription = tvDescription;
    this.tvOnline = tvOnline;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, when requested, is done by addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_substance_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break carries the failing one. With
      // btnAttendBuy and btnShare present but iv missing, id holds R.id.iv, and tvDateName through
      // tvPrice are never searched.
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
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDateName;
      AppCompatTextView tvDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDateName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      AppCompatTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All seven views exist at this point. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      return new ItemSubstanceEventBinding((FrameLayout) rootView, btnAttendBuy, btnShare, iv,
          tvDateName, tvDescription, tvOnline, tvPrice);
    }
    // Turns the stored id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
