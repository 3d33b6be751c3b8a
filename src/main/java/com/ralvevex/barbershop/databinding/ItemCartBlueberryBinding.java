/*
 * Binds the item_cart_blueberry layout. Its LinearLayout root contains a CardView, a SwipeLayout,
 * photo and placeholder images, title, price, old price and ingredients texts, an ItemPickerView,
 * a PositiveNumberPicker, a FrameLayout at removeFromCartButton and a sub-products RecyclerView.
 * inflate builds the tree, and bind resolves twelve child ids while taking productRoot from the
 * root itself rather than looking it up. The private constructor receives the root plus thirteen
 * field views, so getRoot and productRoot refer to the same LinearLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.ItemPickerView;
import com.ralvevex.barbershop.view.PositiveNumberPicker;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCartBlueberryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public productRoot field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPickerView cartCharacteristicPicker;

  @NonNull
  public final CardView cartCv;

  @NonNull
  public final TextView cartIngredientsTitle;

  @NonNull
  public final TextView cartProductOldPrice;

  @NonNull
  public final ImageView cartProductPhoto;

  @NonNull
  public final TextView cartProductPrice;

  /**
   * Here the SwipeLayout is a descendant found by id rather than the root, so getRoot returns the
   * enclosing LinearLayout.
   */
  @NonNull
  public final SwipeLayout cartProductSwipeLayout;

  @NonNull
  public final TextView cartProductTitle;

  /**
   * Typed as the app's PositiveNumberPicker; a layout declaring a different class at counter_view
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PositiveNumberPicker counterView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final LinearLayout productRoot;

  @NonNull
  public final FrameLayout removeFromCartButton;

  /**
   * Nested list inside each cart item; the binding stores only the reference, with no adapter or
   * layout manager set here.
   */
  @NonNull
  public final RecyclerView subProductsRecycler;

  private ItemCartBlueberryBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPickerView cartCharacteristicPicker, @NonNull CardView cartCv,
      @NonNull TextView cartIngredientsTitle, @NonNull TextView cartProductOldPrice,
      @NonNull ImageView cartProductPhoto, @NonNull TextView cartProductPrice,
      @NonNull SwipeLayout cartProductSwipeLayout, @NonNull TextView cartProductTitle,
      @NonNull PositiveNumberPicker counterView, @NonNull ImageView placeholder,
      @NonNull LinearLayout productRoot, @NonNull FrameLayout removeFromCartButton,
      @NonNull RecyclerView subProductsRecycler) {
    this.rootView = rootView;
    this.cartCharacteristicPicker = cartCharacteristicPicker;
    this.cartCv = cartCv;
    this.cartIngredientsTitle = cartIngredientsTitle;
    this.cartProductOldPrice = cartProductOldPrice;
    this.cartProductPhoto = cartProductPhoto;
    this.cartProductPrice = cartProductPrice;
    this.cartProductSwipeLayout = cartProductSwipeLayout;
    this.cartProductTitle = cartProductTitle;
    this.counterView = counterView;
    this.placeholder = placeholder;
    this.productRoot = productRoot;
    this.removeFromCartButton = removeFromCartButton;
    this.subProductsRecycler = subProductsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the LinearLayout root's layout width and height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the LinearLayout root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBlueberryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order follows field names, starting with the camel-case cartCharacteristicPicker
      // id; the first absent child in this order is the one named in the exception.
      id = R.id.cartCharacteristicPicker;
      ItemPickerView cartCharacteristicPicker = ViewBindings.findChildViewById(rootView, id);
      if (cartCharacteristicPicker == null) {
        break missingId;
      }

      id = R.id.cart_cv;
      CardView cartCv = ViewBindings.findChildViewById(rootView, id);
      if (cartCv == null) {
        break missingId;
      }

      id = R.id.cart_ingredients_title;
      TextView cartIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.cart_product_old_price;
      TextView cartProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartProductOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_photo;
      ImageView cartProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPhoto == null) {
        break missingId;
      }

      id = R.id.cart_product_price;
      TextView cartProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = R.id.cartProductSwipeLayout;
      SwipeLayout cartProductSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartProductSwipeLayout == null) {
        break missingId;
      }

      id = R.id.cart_product_title;
      TextView cartProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartProductTitle == null) {
        break missingId;
      }

      id = R.id.counter_view;
      PositiveNumberPicker counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById skips the root itself, so the root is cast
      // directly. This step can never trigger the missing-view exception, though it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout productRoot = (LinearLayout) rootView;

      id = R.id.removeFromCartButton;
      FrameLayout removeFromCartButton = ViewBindings.findChildViewById(rootView, id);
      if (removeFromCartButton == null) {
        break missingId;
      }

      // Last lookup; passing it means every child is present and the constructor call below runs.
      id = R.id.sub_products_recycler;
      RecyclerView subProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subProductsRecycler == null) {
        break missingId;
      }

      // productRoot and the cast rootView are the same object, passed in twice.
      return new ItemCartBlueberryBinding((LinearLayout) rootView, cartCharacteristicPicker,
          cartCv, cartIngredientsTitle, cartProductOldPrice, cartProductPhoto, cartProductPrice,
          cartProductSwipeLayout, cartProductTitle, counterView, placeholder, productRoot,
          removeFromCartButton, subProductsRecycler);
    }
    // Any of the twelve looked-up ids can reach here; productRoot cannot, since it has no break.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
