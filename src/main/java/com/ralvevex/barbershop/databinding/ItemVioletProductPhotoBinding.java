/*
 * Holds typed references to the views of the item_violet_product_photo layout, a CardView root
 * with two ImageViews. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere; it looks up each child by ID and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemVioletProductPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playOverlayView;

  @NonNull
  public final ImageView violetProductPhotoIv;

  private ItemVioletProductPhotoBinding(@NonNull CardView rootView,
      @NonNull ImageView playOverlayView, @NonNull ImageView violetProductPhotoIv) {
    this.rootView = rootView;
    this.playOverlayView = playOverlayView;
    this.violetProductPhotoIv = violetProductPhotoIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletProductPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // added explicitly below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_violet_product_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletProductPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playOverlayView;
      ImageView playOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (playOverlayView == null) {
        break missingId;
      }

      id = R.id.violetProductPhotoIv;
      ImageView violetProductPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (violetProductPhotoIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new ItemVioletProductPhotoBinding((CardView) rootView, playOverlayView,
          violetProductPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
