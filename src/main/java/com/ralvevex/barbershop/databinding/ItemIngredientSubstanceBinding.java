/*
 * Collects the views of the item_ingredient_substance layout, whose root is a CardView, into final
 * fields. inflate builds the layout and hands its root to bind. bind resolves five children by id
 * in order and leaves a labeled block on the first null, then throws an exception that names that
 * id. If every lookup succeeds, the root is cast to CardView and passed twice: once as the private
 * root and once as productRoot.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;

public final class ItemIngredientSubstanceBinding implements ViewBinding {
  /**
   * Both getRoot and productRoot expose this same CardView instance.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CardView productRoot;

  @NonNull
  public final PositiveNumberPicker quantityPicker;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  /**
   * A nested CardView found among the descendants, so it is distinct from the root CardView.
   */
  @NonNull
  public final CardView subproductPhotoContainer;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemIngredientSubstanceBinding(@NonNull CardView rootView, @NonNull View dividerView,
      @NonNull CardView productRoot, @NonNull PositiveNumberPicker quantityPicker,
      @NonNull AppCompatImageView subproductPhoto, @NonNull CardView subproductPhotoContainer,
      @NonNull TextView subproductPrice, @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.productRoot = productRoot;
    this.quantityPicker = quantityPicker;
    this.subproductPhoto = subproductPhoto;
    this.subproductPhotoContainer = subproductPhotoContainer;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_ingredient_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientSubstanceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for error reporting. A missing divider_view is reported before any later id,
      // even if those are missing too.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Taken from the root without a lookup. It cannot be null, so it has no break.
      CardView productRoot = (CardView) rootView;

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      AppCompatImageView subproductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhoto == null) {
        break missingId;
      }

      id = R.id.subproduct_photo_container;
      CardView subproductPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhotoContainer == null) {
        break missingId;
      }

      id = R.id.subproduct_price;
      TextView subproductPrice = ViewBindings.findChildViewById(rootView, id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      TextView subproductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subproductTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which satisfies the
      // constructor's @NonNull parameters.
      return new ItemIngredientSubstanceBinding((CardView) rootView, dividerView, productRoot,
          quantityPicker, subproductPhoto, subproductPhotoContainer, subproductPrice,
          subproductTitle);
    }
    // Only the first missing id appears in the message. Fixing the layout one id at a time may
    // surface further missing ones on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
