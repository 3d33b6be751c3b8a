/*
 * Exposes the LinearLayout from R.layout.item_fashion_product_search with an AppCompatImageView,
 * ivProduct, and an AppCompatTextView, tvProduct. Both inflate overloads feed bind. bind finds
 * ivProduct and then tvProduct, and builds the binding only when both exist. Otherwise it throws
 * with the first missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemFashionProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvProduct;

  private ItemFashionProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatTextView tvProduct) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFashionProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFashionProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the LinearLayout root, not the parent, comes back to be
    // bound. Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_fashion_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFashionProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // ivProduct is checked first, so a layout lacking both children reports R.id.ivProduct. A
    // layout lacking only the text view reports R.id.tvProduct.
    missingId: {
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      return new ItemFashionProductSearchBinding((LinearLayout) rootView, ivProduct, tvProduct);
    }
    // The name comes from the id held when the block was left early. It identifies exactly one
    // missing child even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
