/*
 * Binds the item_product_propose_beverage layout: a CardView root holding a discount badge (itself
 * a CardView) with its text, an image, name, old and current price, a start-from label and a wish
 * button. Both inflate overloads feed bind, which looks up these eight children by ID in
 * declaration order and builds the binding only when all are present. The first child not found
 * ends the chain and is reported by resource name in a NullPointerException, so callers either get
 * a full set of non-null views or an exception.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemProductProposeBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView discountBadgeView;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final AppCompatImageView proposedIv;

  @NonNull
  public final AppCompatTextView propositionNameTv;

  @NonNull
  public final AppCompatTextView propositionOldPriceTv;

  @NonNull
  public final AppCompatTextView propositionPriceTv;

  @NonNull
  public final AppCompatTextView startFromLabelTv;

  @NonNull
  public final AppCompatImageButton wishButton;

  private ItemProductProposeBeverageBinding(@NonNull CardView rootView,
      @NonNull CardView discountBadgeView, @NonNull AppCompatTextView discountTextView,
      @NonNull AppCompatImageView proposedIv, @NonNull AppCompatTextView propositionNameTv,
      @NonNull AppCompatTextView propositionOldPriceTv, @NonNull AppCompatTextView propositionPriceTv,
      @NonNull AppCompatTextView startFromLabelTv, @NonNull AppCompatImageButton wishButton) {
    this.rootView = rootView;
    this.discountBadgeView = discountBadgeView;
    this.discountTextView = discountTextView;
    this.proposedIv = proposedIv;
    this.propositionNameTv = propositionNameTv;
    this.propositionOldPriceTv = propositionOldPriceTv;
    this.propositionPriceTv = propositionPriceTv;
    this.startFromLabelTv = startFromLabelTv;
    this.wishButton = wishButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductProposeBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductProposeBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_product_propose_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductProposeBeverageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id set to the missing view's ID; falling
    // through to the return means all eight were found.
    missingId: {
      // The badge is looked up as a CardView, separate from the CardView root; findChildViewById
      // returns null instead of throwing when the ID is absent.
      id = R.id.discountBadgeView;
      CardView discountBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      // Order matters only for the error message: if proposedIv and wishButton were both absent,
      // proposedIv is reported because it is checked first.
      id = R.id.proposedIv;
      AppCompatImageView proposedIv = ViewBindings.findChildViewById(rootView, id);
      if (proposedIv == null) {
        break missingId;
      }

      id = R.id.propositionNameTv;
      AppCompatTextView propositionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (propositionNameTv == null) {
        break missingId;
      }

      id = R.id.propositionOldPriceTv;
      AppCompatTextView propositionOldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (propositionOldPriceTv == null) {
        break missingId;
      }

      id = R.id.propositionPriceTv;
      AppCompatTextView propositionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (propositionPriceTv == null) {
        break missingId;
      }

      id = R.id.startFromLabelTv;
      AppCompatTextView startFromLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (startFromLabelTv == null) {
        break missingId;
      }

      id = R.id.wishButton;
      AppCompatImageButton wishButton = ViewBindings.findChildViewById(rootView, id);
      if (wishButton == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight lookups pass, so a wrong root type shows
      // up as ClassCastException rather than the missing-view error.
      return new ItemProductProposeBeverageBinding((CardView) rootView, discountBadgeView,
          discountTextView, proposedIv, propositionNameTv, propositionOldPriceTv,
          propositionPriceTv, startFromLabelTv, wishButton);
    }
    // Reached only through a break; getResourceName maps the int ID to its resource name so the
    // message names the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
