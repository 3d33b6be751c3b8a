/*
 * Binds the item_violet_about_product_details layout, a LinearLayout with a title TextView and a
 * description TextView. inflate creates the layout and passes it to bind, which looks up the
 * description first and the title second. If either is absent, bind throws a NullPointerException
 * naming that id. Otherwise it casts the root and builds the binding, whose final references never
 * change.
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

public final class ItemVioletAboutProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAboutProductDescriptionTv;

  @NonNull
  public final TextView itemAboutProductTitleTv;

  /**
   * The argument order is description then title, matching the lookup order in bind. Both are
   * TextView, so swapping them would still compile but bind each text to the other view.
   */
  private ItemVioletAboutProductDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ItemVioletAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletAboutProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the call returns the item root and parent only contributes layout
    // parameters. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_violet_about_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletAboutProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits to the error path carrying the id of the failed lookup. When both views are
    // absent, only the description id is reported.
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

      return new ItemVioletAboutProductDetailsBinding((LinearLayout) rootView,
          itemAboutProductDescriptionTv, itemAboutProductTitleTv);
    }
    // The resource name of the failing id, in package:id/name form, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
