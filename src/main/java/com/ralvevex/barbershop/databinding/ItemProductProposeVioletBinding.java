/*
 * Gives typed access to the views of the item_product_propose_violet layout, a CardView root
 * holding a discount badge, an image and four text views. Either inflate overload hands the
 * inflated root to bind. bind looks up the six children in a fixed order and creates the holder
 * only if every lookup succeeds; the first failure stops the search, and its id goes into the
 * thrown exception. The root is kept twice, as rootView for getRoot and as productRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemProductProposeVioletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountBadgeView;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final ImageView proposedIv;

  @NonNull
  public final TextView propositionNameTv;

  @NonNull
  public final TextView propositionOldPriceTv;

  @NonNull
  public final TextView propositionPriceTv;

  @NonNull
  public final TextView startFromLabelTv;

  private ItemProductProposeVioletBinding(@NonNull CardView rootView,
      @NonNull TextView discountBadgeView, @NonNull CardView productRoot,
      @NonNull ImageView proposedIv, @NonNull TextView propositionNameTv,
      @NonNull TextView propositionOldPriceTv, @NonNull TextView propositionPriceTv,
      @NonNull TextView startFromLabelTv) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.productRoot = productRoot;
    this.proposedIv = proposedIv;
    this.propositionNameTv = propositionNameTv;
    this.propositionOldPriceTv = propositionOldPriceTv;
    this.propositionPriceTv = propositionPriceTv;
    this.startFromLabelTv = startFromLabelTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductProposeVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the view nor gives its root LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductProposeVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's CardView root rather than the parent.
    // The parent only shapes LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.item_product_propose_violet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductProposeVioletBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checked before the root's type. A non-CardView root whose discountBadgeView is missing
      // throws the missing-view exception, not ClassCastException.
      id = R.id.discountBadgeView;
      TextView discountBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeView == null) {
        break missingId;
      }

      // An alias of the root, not a child lookup, so no id can be missing for it. A root of
      // another class throws ClassCastException here.
      CardView productRoot = (CardView) rootView;

      id = R.id.proposedIv;
      ImageView proposedIv = ViewBindings.findChildViewById(rootView, id);
      if (proposedIv == null) {
        break missingId;
      }

      id = R.id.propositionNameTv;
      TextView propositionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (propositionNameTv == null) {
        break missingId;
      }

      id = R.id.propositionOldPriceTv;
      TextView propositionOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (propositionOldPriceTv == null) {
        break missingId;
      }

      id = R.id.propositionPriceTv;
      TextView propositionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (propositionPriceTv == null) {
        break missingId;
      }

      id = R.id.startFromLabelTv;
      TextView startFromLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (startFromLabelTv == null) {
        break missingId;
      }

      return new ItemProductProposeVioletBinding((CardView) rootView, discountBadgeView, productRoot,
          proposedIv, propositionNameTv, propositionOldPriceTv, propositionPriceTv,
          startFromLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing badge, the message is the text above followed by the full resource name in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
