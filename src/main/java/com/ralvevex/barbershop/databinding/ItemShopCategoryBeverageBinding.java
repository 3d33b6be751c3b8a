/*
 * Binds a shop category card: a CardView root holding an image and a title. The inflate overloads
 * build the view tree and pass it to bind. bind finds the image and the title by ID, reuses the
 * root itself as categoryItemRoot, and throws with the first ID it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemShopCategoryBeverageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final CardView categoryItemRoot;

  @NonNull
  public final AppCompatTextView categoryTitleTv;

  private ItemShopCategoryBeverageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView categoryImageView, @NonNull CardView categoryItemRoot,
      @NonNull AppCompatTextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryBeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryBeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, inflate returns the card root rather than the parent.
    // Attaching afterwards needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_shop_category_beverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryBeverageBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.categoryImageView;
      AppCompatImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      // categoryItemRoot is the root itself, so it needs no lookup or null check and is the same
      // object as rootView. A root that is not a CardView fails here with ClassCastException.
      CardView categoryItemRoot = (CardView) rootView;

      id = R.id.category_title_tv;
      // findChildViewById returns null when no view below the root has this ID. A view of the
      // wrong type fails the assignment with ClassCastException.
      AppCompatTextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemShopCategoryBeverageBinding((CardView) rootView, categoryImageView,
          categoryItemRoot, categoryTitleTv);
    }
    // Example: if the image is found but category_title_tv is not, id equals
    // R.id.category_title_tv, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
