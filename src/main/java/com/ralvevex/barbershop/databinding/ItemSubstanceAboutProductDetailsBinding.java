/*
 * Binds item_substance_about_product_details, a LinearLayout root holding a description TextView
 * and a title TextView. Both inflate overloads delegate to bind. bind looks the two children up in
 * order and builds the holder only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemSubstanceAboutProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAboutProductDescriptionTv;

  @NonNull
  public final TextView itemAboutProductTitleTv;

  private ItemSubstanceAboutProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAboutProductDescriptionTv, @NonNull TextView itemAboutProductTitleTv) {
    this.rootView = rootView;
    this.itemAboutProductDescriptionTv = itemAboutProductDescriptionTv;
    this.itemAboutProductTitleTv = itemAboutProductTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated LinearLayout rather than parent. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_substance_about_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceAboutProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides the error message: the description view is checked first,
    // so if both views are absent the message names item_about_product_description_tv.
    missingId: {
      id = R.id.item_about_product_description_tv;
      TextView itemAboutProductDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutProductDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_about_product_title_tv;
      TextView itemAboutProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutProductTitleTv == null) {
        break missingId;
      }

      return new ItemSubstanceAboutProductDetailsBinding((LinearLayout) rootView,
          itemAboutProductDescriptionTv, itemAboutProductTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
