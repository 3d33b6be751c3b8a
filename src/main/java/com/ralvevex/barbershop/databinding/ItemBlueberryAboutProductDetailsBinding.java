/*
 * Binds item_blueberry_about_product_details, a LinearLayout root with a description text and a
 * title text. inflate builds the tree and hands it to bind, which finds both texts under the root
 * and returns a binding holding them.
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

public final class ItemBlueberryAboutProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAboutProductDescriptionTv;

  @NonNull
  public final TextView itemAboutProductTitleTv;

  private ItemBlueberryAboutProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAboutProductDescriptionTv,
      @NonNull TextView itemAboutProductTitleTv) {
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
  public static ItemBlueberryAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the LinearLayout is inflated with no container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters during inflation; attachment is the separate
    // addView step, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_blueberry_about_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryAboutProductDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The description is looked up before the title, so if both are missing the message names
    // item_about_product_description_tv.
    missingId: {
      id = R.id.item_about_product_description_tv;
      TextView itemAboutProductDescriptionTv = ViewBindings.findChildViewById(rootView, R.id.item_about_product_description_tv);
      if (itemAboutProductDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_about_product_title_tv;
      TextView itemAboutProductTitleTv = ViewBindings.findChildViewById(rootView, R.id.item_about_product_title_tv);
      if (itemAboutProductTitleTv == null) {
        break missingId;
      }

      // Both texts exist here; the LinearLayout cast throws ClassCastException if the root is some
      // other type.
      return new ItemBlueberryAboutProductDetailsBinding((LinearLayout) rootView,
          itemAboutProductDescriptionTv, itemAboutProductTitleTv);
    }
    // getResourceName yields a name of the form package:id/entry for whichever id was being
    // searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
