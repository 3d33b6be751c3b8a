/*
 * Holds typed references to the views of the item_cart_ingredients_beverage layout, a SwipeLayout
 * containing a remove button, a photo, a photo card, a price and a title. Both inflate methods
 * create the view tree and hand it to bind, which can also be called on a view inflated elsewhere.
 * bind finds each child by id and either returns a binding with every field filled or throws.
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

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCartIngredientsBeverageBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which keeps the SwipeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageButton removeFromCartButton;

  @NonNull
  public final AppCompatImageView subproductPhoto;

  @NonNull
  public final CardView subproductPhotoContainer;

  @NonNull
  public final AppCompatTextView subproductPrice;

  @NonNull
  public final AppCompatTextView subproductTitle;

  private ItemCartIngredientsBeverageBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageButton removeFromCartButton,
      @NonNull AppCompatImageView subproductPhoto, @NonNull CardView subproductPhotoContainer,
      @NonNull AppCompatTextView subproductPrice, @NonNull AppCompatTextView subproductTitle) {
    this.rootView = rootView;
    this.removeFromCartButton = removeFromCartButton;
    this.subproductPhoto = subproductPhoto;
    this.subproductPhotoContainer = subproductPhotoContainer;
    this.subproductPrice = subproductPrice;
    this.subproductTitle = subproductTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartIngredientsBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartIngredientsBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below instead, so
    // attachToParent set to true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_cart_ingredients_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartIngredientsBeverageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched for, so a break leaves it naming the first missing
    // view: with the button and photo present but no photo container, id ends as
    // R.id.subproduct_photo_container.
    missingId: {
      id = R.id.remove_from_cart_button;
      AppCompatImageButton removeFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartButton == null) {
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
      AppCompatTextView subproductPrice = ViewBindings.findChildViewById(rootView, id);
      if (subproductPrice == null) {
        break missingId;
      }

      id = R.id.subproduct_title;
      AppCompatTextView subproductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subproductTitle == null) {
        break missingId;
      }

      // If rootView is not a SwipeLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemCartIngredientsBeverageBinding((SwipeLayout) rootView, removeFromCartButton,
          subproductPhoto, subproductPhotoContainer, subproductPrice, subproductTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // com.ralvevex.barbershop:id/subproduct_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null lets callers use every public field without a null
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
