/*
 * Binds the coupon_view_substance layout, whose LinearLayout root holds a confirm button, a coupon
 * container, two text views and a promo-code input. inflate builds the tree and hands its root to
 * bind. bind resolves the five children one by one and either returns them together in a new
 * instance or throws for the first that is absent. The private constructor means every instance
 * comes from bind, so its fields are set once and are never null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.textfield.TextInputEditText;

public final class CouponViewSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout containerCoupon;

  @NonNull
  public final TextView enterCoupon;

  @NonNull
  public final TextView labelPromocode;

  @NonNull
  public final TextInputEditText promocode;

  private CouponViewSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout containerCoupon,
      @NonNull TextView enterCoupon, @NonNull TextView labelPromocode,
      @NonNull TextInputEditText promocode) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.containerCoupon = containerCoupon;
    this.enterCoupon = enterCoupon;
    this.labelPromocode = labelPromocode;
    this.promocode = promocode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponViewSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_view_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run confirm_button, container_coupon, enter_coupon, label_promocode, promocode; the
    // first null result breaks out with id naming that view, so at most one missing view is
    // reported per call.
    missingId: {
      id = R.id.confirm_button;
      // The lookup's return type follows the variable, so a view under this ID that is not a
      // Button fails with ClassCastException instead of the missing-view error.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_coupon;
      LinearLayout containerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupon == null) {
        break missingId;
      }

      id = R.id.enter_coupon;
      TextView enterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (enterCoupon == null) {
        break missingId;
      }

      id = R.id.label_promocode;
      TextView labelPromocode = ViewBindings.findChildViewById(rootView, id);
      if (labelPromocode == null) {
        break missingId;
      }

      id = R.id.promocode;
      TextInputEditText promocode = ViewBindings.findChildViewById(rootView, id);
      if (promocode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so binding a tree with another root type fails
      // here.
      return new CouponViewSubstanceBinding((LinearLayout) rootView, confirmButton, containerCoupon,
          enterCoupon, labelPromocode, promocode);
    }
    // The ID saved before the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
