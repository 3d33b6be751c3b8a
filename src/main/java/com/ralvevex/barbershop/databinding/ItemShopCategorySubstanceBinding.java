/*
 * Binds a shop category item: a FrameLayout root holding a card, an image and a title. The inflate
 * overloads build the view tree and pass it to bind. bind looks up the card, image and title by ID
 * in that order, reuses the root itself as categoryItemRoot, and throws with the first ID it
 * cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemShopCategorySubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final AppCompatImageView categoryImageIv;

  @NonNull
  public final FrameLayout categoryItemRoot;

  @NonNull
  public final TextView categoryTitleTv;

  private ItemShopCategorySubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull CardView categoryCardView, @NonNull AppCompatImageView categoryImageIv,
      @NonNull FrameLayout categoryItemRoot, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryImageIv = categoryImageIv;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategorySubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, inflate returns the layout root rather than the
    // parent. Attaching afterwards needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_shop_category_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategorySubstanceBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.category_card_view;
      // findChildViewById returns null when no view below the root has this ID. A view of the
      // wrong type fails the assignment with ClassCastException.
      CardView categoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCardView == null) {
        break missingId;
      }

      id = R.id.category_image_iv;
      AppCompatImageView categoryImageIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageIv == null) {
        break missingId;
      }

      // categoryItemRoot is the root itself, so it needs no lookup or null check and is the same
      // object as rootView. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout categoryItemRoot = (FrameLayout) rootView;

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemShopCategorySubstanceBinding((FrameLayout) rootView, categoryCardView,
          categoryImageIv, categoryItemRoot, categoryTitleTv);
    }
    // Example: if only category_title_tv is missing, both earlier lookups succeed, so id equals
    // R.id.category_title_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
