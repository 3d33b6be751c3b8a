/*
 * Wraps the btn_shop_template layout, a FrameLayout holding three AppCompatTextViews for the cart
 * label, item count and total price, in a typed holder. inflate builds the view tree and hands it
 * to bind. bind finds tvGoToCart, tvItemCount and tvTotalPrice in that order, then returns the
 * holder or throws for the first id missing.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class BtnShopTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoToCart;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  private BtnShopTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvGoToCart, @NonNull AppCompatTextView tvItemCount,
      @NonNull AppCompatTextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvGoToCart = tvGoToCart;
    this.tvItemCount = tvItemCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnShopTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the FrameLayout root gets no layout params until the caller adds
    // getRoot() to a container with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnShopTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done separately so the returned view
    // is always the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.btn_shop_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnShopTemplateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. Views after the
    // failing one are never searched.
    missingId: {
      id = R.id.tvGoToCart;
      AppCompatTextView tvGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToCart == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException after the three
      // text views resolve.
      return new BtnShopTemplateBinding((FrameLayout) rootView, tvGoToCart, tvItemCount,
          tvTotalPrice);
    }
    // If tvItemCount is missing, tvGoToCart has resolved, tvTotalPrice is skipped, and the message
    // ends in ":id/tvItemCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
