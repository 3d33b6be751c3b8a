/*
 * Gives typed access to the views of the item_ingredient_violet layout, whose root is a CardView.
 * bind walks seven required children in a fixed order: the delete button, freeLabel, place, the
 * quantity picker, the photo, the price and the title. It aborts with an exception naming the
 * first id it cannot find. The root itself becomes productRoot without a lookup. inflate only
 * creates the view tree and delegates to bind, so both entry points end with the same checks.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.PositiveNumberPicker;
import com.ralvevex.barbershop.view.RoundImageView;

public final class ItemIngredientVioletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The lookup casts the view under delete_option_iv to ImageButton, so the layout must declare a
   * compatible view there.
   */
  @NonNull
  public final ImageButton deleteOptionIv;

  @NonNull
  public final TextView freeLabel;

  @NonNull
  public final ImageView place;

  /**
   * Same instance as rootView, taken from the cast root inside bind.
   */
  @NonNull
  public final CardView productRoot;

  @NonNull
  public final PositiveNumberPicker quantityPicker;

  /**
   * Project class RoundImageView. A view of another class under subproduct_photo makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView subproductPhoto;

  @NonNull
  public final TextView subproductPrice;

  @NonNull
  public final TextView subproductTitle;

  private ItemIngredientVioletBinding(@NonNull CardView rootView,
      @NonNull ImageButton deleteOptionIv, @NonNull TextView freeLabel, @NonNull ImageView place,
      @NonNull CardView productRoot, @NonNull PositiveNumberPicker quantityPicker,
      @NonNull RoundImageView subproductPhoto, @NonNull TextView subproductPrice,
      @NonNull TextView subproductTitle) {
    this.rootView = rootView;
    this.deleteOptionIv = deleteOptionIv;
    this.freeLabel = freeLabel;
    this.place = place;
    this.productRoot = productRoot;
    this.quantityPicker = quantityPicker;
    this.subproductPhoto = subproductPhoto;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. Attachment is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_ingredient_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientVioletBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break happens it names exactly the view
      // that was not found.
      id = R.id.delete_option_iv;
      ImageButton deleteOptionIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteOptionIv == null) {
        break missingId;
      }

      id = R.id.freeLabel;
      TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      // Cast from the root with no lookup. A root that is not a CardView fails here with
      // ClassCastException.
      CardView productRoot = (CardView) rootView;

      id = R.id.quantity_picker;
      PositiveNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.subproduct_photo;
      RoundImageView subproductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (subproductPhoto == null) {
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

      // Constructor arguments follow the field declaration order. Reordering them would silently
      // swap views of the same type, such as freeLabel, subproductPrice and subproductTitle.
      return new ItemIngredientVioletBinding((CardView) rootView, deleteOptionIv, freeLabel, place,
          productRoot, quantityPicker, subproductPhoto, subproductPrice, subproductTitle);
    }
    // If freeLabel is the first missing view, id equals R.id.freeLabel here, and the message
    // carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
