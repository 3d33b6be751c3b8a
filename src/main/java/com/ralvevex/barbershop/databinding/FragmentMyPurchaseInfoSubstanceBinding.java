/*
 * Binds the fragment_my_purchase_info_substance layout, rooted at a SubstanceToolbarLayout, to
 * typed final fields for a card, containers, dividers, purchase and shipping text views, a
 * recycler and a view flipper. Callers either inflate the layout or pass an inflated root to bind.
 * bind searches for each required child by id in field-name order, reuses the root as
 * substanceToolbar, and calls the private constructor only when every lookup succeeded; otherwise
 * it throws with the resource name of the first missing id. Compared with the blueberry purchase
 * layout it adds title, count and container fields and has two dividers, not three.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout;

public final class FragmentMyPurchaseInfoSubstanceBinding implements ViewBinding {
  /**
   * Same object as substanceToolbar; both are set from the one root passed to bind.
   */
  @NonNull
  private final SubstanceToolbarLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountTitle;

  /**
   * Typed as plain View, so only the id matters for the divider lookups.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseId;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final RecyclerView purchaseRecycler;

  @NonNull
  public final TextView purchaseTotalPrice;

  @NonNull
  public final TextView purchaseTotalPriceTitle;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final SubstanceToolbarLayout substanceToolbar;

  @NonNull
  public final LinearLayout totalPurchaseInfoContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Takes the root and eighteen views in field-name order; bind is its only caller, so none of
   * them can be null.
   */
  private FragmentMyPurchaseInfoSubstanceBinding(@NonNull SubstanceToolbarLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout contentLayout,
      @NonNull TextView discountAmount, @NonNull TextView discountTitle,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull TextView productsCount,
      @NonNull TextView purchaseDate, @NonNull TextView purchaseId,
      @NonNull TextView purchasePrice, @NonNull RecyclerView purchaseRecycler,
      @NonNull TextView purchaseTotalPrice, @NonNull TextView purchaseTotalPriceTitle,
      @NonNull TextView shippingPrice, @NonNull TextView shippingTitle,
      @NonNull SubstanceToolbarLayout substanceToolbar,
      @NonNull LinearLayout totalPurchaseInfoContainer, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.card = card;
    this.contentLayout = contentLayout;
    this.discountAmount = discountAmount;
    this.discountTitle = discountTitle;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.productsCount = productsCount;
    this.purchaseDate = purchaseDate;
    this.purchaseId = purchaseId;
    this.purchasePrice = purchasePrice;
    this.purchaseRecycler = purchaseRecycler;
    this.purchaseTotalPrice = purchaseTotalPrice;
    this.purchaseTotalPriceTitle = purchaseTotalPriceTitle;
    this.shippingPrice = shippingPrice;
    this.shippingTitle = shippingTitle;
    this.substanceToolbar = substanceToolbar;
    this.totalPurchaseInfoContainer = totalPurchaseInfoContainer;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the SubstanceToolbarLayout root, the same view passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public SubstanceToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching.
   */
  @NonNull
  public static FragmentMyPurchaseInfoSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseInfoSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the returned view so bind can cast it; the
    // parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_my_purchase_info_substance, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseInfoSubstanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each lookup sets id before searching, so after a break id names the first view, in
    // field-name order, that the layout lacks.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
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

      id = R.id.products_count;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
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

      id = R.id.purchase_price;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.purchase_recycler;
      RecyclerView purchaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecycler == null) {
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

      id = R.id.shipping_title;
      TextView shippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitle == null) {
        break missingId;
      }

      // The root doubles as the toolbar, so it is cast rather than searched; id still holds
      // shipping_title, but no break can happen before the next id is set, so that stale value is
      // never reported.
      SubstanceToolbarLayout substanceToolbar = (SubstanceToolbarLayout) rootView;

      id = R.id.total_purchase_info_container;
      LinearLayout totalPurchaseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseInfoContainer == null) {
        break missingId;
      }

      // The view flipper is a child found by id here, not the root as in the profile layouts.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups returned views; the root is cast a second
      // time for the rootView argument.
      return new FragmentMyPurchaseInfoSubstanceBinding((SubstanceToolbarLayout) rootView, card,
          contentLayout, discountAmount, discountTitle, dividerFirst, dividerSecond, productsCount,
          purchaseDate, purchaseId, purchasePrice, purchaseRecycler, purchaseTotalPrice,
          purchaseTotalPriceTitle, shippingPrice, shippingTitle, substanceToolbar,
          totalPurchaseInfoContainer, viewFlipper);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example that
    // of total_purchase_info_container if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
