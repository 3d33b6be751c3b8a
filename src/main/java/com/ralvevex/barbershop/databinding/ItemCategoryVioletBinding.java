/*
 * Binds the item_category_violet layout: two CardViews, an ImageView and a TextView looked up by
 * id, plus the ConstraintLayout root, which is exposed twice. bind tries the ids in declaration
 * order and stops at the first absent one, throwing a NullPointerException with its resource name.
 * An instance is built through the private constructor only when all four are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemCategoryVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView categoryImageIv;

  /**
   * The same object that getRoot returns. It is taken from the root itself, not found by id.
   */
  @NonNull
  public final ConstraintLayout categoryItemRoot;

  @NonNull
  public final CardView categoryNameCv;

  @NonNull
  public final TextView categoryTitleTv;

  private ItemCategoryVioletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView categoryImageIv, @NonNull ConstraintLayout categoryItemRoot,
      @NonNull CardView categoryNameCv, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.card = card;
    this.categoryImageIv = categoryImageIv;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryNameCv = categoryNameCv;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind expects. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryVioletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.category_image_iv;
      ImageView categoryImageIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageIv == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, so it needs no null check. If the root is
      // not a ConstraintLayout, this throws ClassCastException rather than the missing-view error.
      ConstraintLayout categoryItemRoot = (ConstraintLayout) rootView;

      id = R.id.category_name_cv;
      CardView categoryNameCv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameCv == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemCategoryVioletBinding((ConstraintLayout) rootView, card, categoryImageIv,
          categoryItemRoot, categoryNameCv, categoryTitleTv);
    }
    // Reports the id of the first lookup that returned null. For example, if only category_name_cv
    // is absent, card and category_image_iv pass, and the message names category_name_cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
