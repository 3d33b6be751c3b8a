/*
 * Binds the fragment_my_purchase_info_blueberry layout, rooted at a LinearLayout, to typed final
 * fields for purchase text views, three divider views, a recycler and a view flipper. inflate
 * turns the layout into views and passes its root to bind. bind looks up every required child by
 * id in field-name order and constructs the binding only when all are found; otherwise it throws
 * with the resource name of the first missing id. The root is not searched for, only cast to
 * LinearLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentMyPurchaseInfoBlueberryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountAmount;

  /**
   * Declared as plain View, so any view type carrying divider_first passes the lookup; only the id
   * is checked.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final TextView purchaseTotalInfo;

  @NonNull
  public final TextView purchaseTotalPrice;

  @NonNull
  public final TextView purchaseTotalPriceTitle;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * each argument.
   */
  private FragmentMyPurchaseInfoBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountAmount, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull TextView purchaseDate, @NonNull TextView purchaseId,
      @NonNull RecyclerView purchaseRecycler, @NonNull TextView purchaseTotalInfo,
      @NonNull TextView purchaseTotalPrice, @NonNull TextView purchaseTotalPriceTitle,
      @NonNull TextView shippingPrice, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchaseRecycler = purchaseRecycler;
    this.purchaseTotalInfo = purchaseTotalInfo;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.purchaseTotalPriceTitle = purchaseTotalPriceTitle;
    this.shippingPrice = shippingPrice;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the LinearLayout passed to bind, typed more narrowly than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching.
   */
  @NonNull
  public static FragmentMyPurchaseInfoBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseInfoBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root instead of the parent,
    // which bind requires; the parent is still passed so layout params can be built from it.
    View root = inflater.inflate(R.layout.fragment_my_purchase_info_blueberry, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseInfoBlueberryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Twelve lookups follow; each assigns id before searching, so whichever returns null first
    // leaves its id for the message.
    missingId: {
      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_third;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_id;
      TextView purchaseId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseId == null) {
        break missingId;
      }

      id = R.id.purchase_recycler;
      RecyclerView purchaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecycler == null) {
        break missingId;
      }

      id = R.id.purchase_total_info;
      TextView purchaseTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotalInfo == null) {
        break missingId;
      }

      id = R.id.purchase_total_price;
      TextView purchaseTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotalPrice == null) {
        break missingId;
      }

      id = R.id.purchase_total_price_title;
      TextView purchaseTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.shipping_price;
      TextView shippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingPrice == null) {
        break missingId;
      }

      // Unlike the profile layouts, the view flipper here is a child found by id, not the root.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed some other kind of
      // view, even after every child was found.
      return new FragmentMyPurchaseInfoBlueberryBinding((LinearLayout) rootView, discountAmount,
          dividerFirst, dividerSecond, dividerThird, purchaseDate, purchaseId, purchaseRecycler,
          purchaseTotalInfo, purchaseTotalPrice, purchaseTotalPriceTitle, shippingPrice,
          viewFlipper);
    }
    // For example, if purchase_total_info were absent, id still holds it here and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
