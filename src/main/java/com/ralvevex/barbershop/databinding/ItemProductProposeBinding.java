/*
 * Gives typed access to the views of the item_product_propose layout, whose root is a LinearLayout
 * holding an image, a card and four text views. Both inflate overloads end in bind. bind finds
 * each child by id and builds the holder only when all six are present; otherwise it throws,
 * naming the first absent id. Fields are final and set once in the private constructor, so a
 * holder points at the same views for its whole life.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemProductProposeBinding implements ViewBinding {
  /**
   * Same object as productRoot, since bind takes both from the one view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productRoot;

  @NonNull
  public final AppCompatImageView proposedIv;

  @NonNull
  public final CardView propositionCv;

  @NonNull
  public final TextView propositionNameTv;

  @NonNull
  public final TextView propositionOldPriceTv;

  @NonNull
  public final TextView propositionPriceTv;

  @NonNull
  public final TextView startFromLabelTv;

  private ItemProductProposeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productRoot, @NonNull AppCompatImageView proposedIv,
      @NonNull CardView propositionCv, @NonNull TextView propositionNameTv,
      @NonNull TextView propositionOldPriceTv, @NonNull TextView propositionPriceTv,
      @NonNull TextView startFromLabelTv) {
    this.rootView = rootView;
    this.productRoot = productRoot;
    this.proposedIv = proposedIv;
    this.propositionCv = propositionCv;
    this.propositionNameTv = propositionNameTv;
    this.propositionOldPriceTv = propositionOldPriceTv;
    this.propositionPriceTv = propositionPriceTv;
    this.startFromLabelTv = startFromLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductProposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held false here so that inflate returns the layout's root rather than the
    // parent. The parent still supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_product_propose, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductProposeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout productRoot = (LinearLayout) rootView;

      id = R.id.proposedIv;
      // Only descendants of the root are searched, and the result is cast to the assigned type. A
      // child of another class under this id throws ClassCastException.
      AppCompatImageView proposedIv = ViewBindings.findChildViewById(rootView, id);
      if (proposedIv == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If proposedIv is found but proposition_cv and
      // propositionNameTv are both absent, the error names proposition_cv.
      id = R.id.proposition_cv;
      CardView propositionCv = ViewBindings.findChildViewById(rootView, id);
      if (propositionCv == null) {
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

      return new ItemProductProposeBinding((LinearLayout) rootView, productRoot, proposedIv,
          propositionCv, propositionNameTv, propositionOldPriceTv, propositionPriceTv,
          startFromLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
