/*
 * Binds the LinearLayout from R.layout.item_fashion_category to a title TextView, an ImageView and
 * an item-count TextView. It also exposes the root a second time as categoryItemRoot. inflate
 * builds the tree and calls bind. bind casts the root, then finds category_title_tv, iv_category
 * and tv_item_count in that order, throwing on the first one absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemFashionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object that getRoot returns. It is not a separate child view, as
   * the first step of bind shows.
   */
  @NonNull
  public final LinearLayout categoryItemRoot;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvItemCount;

  private ItemFashionCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryItemRoot, @NonNull TextView categoryTitleTv,
      @NonNull ImageView ivCategory, @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.categoryItemRoot = categoryItemRoot;
    this.categoryTitleTv = categoryTitleTv;
    this.ivCategory = ivCategory;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fashion_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before any missing child could be reported.
      LinearLayout categoryItemRoot = (LinearLayout) rootView;

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and categoryItemRoot end up
      // as the same object.
      return new ItemFashionCategoryBinding((LinearLayout) rootView, categoryItemRoot,
          categoryTitleTv, ivCategory, tvItemCount);
    }
    // The id here is whichever of the three lookups failed first. For example, a layout missing
    // only tv_item_count reports R.id.tv_item_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
