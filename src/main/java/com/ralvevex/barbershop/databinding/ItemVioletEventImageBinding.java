/*
 * Binds the item_violet_event_image layout, a LinearLayoutCompat root whose required children are
 * a FrameLayout container, an AppCompatImageView and three AppCompatTextViews. Either inflate
 * overload builds the view and delegates to bind, which resolves the five children by id one after
 * another. The binding is built only if none is missing; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemVioletEventImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemVioletEventImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout imageContainer, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the explicit addView below attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_violet_event_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletEventImageBinding bind(@NonNull View rootView) {
    // Always set to the id of the lookup in progress, so the throw below reports the right view.
    int id;
    missingId: {
      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // Both imageContainer and iv are looked up from rootView rather than from each other, so iv
      // is found wherever it sits under the root.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached after all five lookups return views; the cast requires a LinearLayoutCompat root.
      return new ItemVioletEventImageBinding((LinearLayoutCompat) rootView, imageContainer, iv,
          tvDate, tvPrice, tvType);
    }
    // Example: if tvDate and tvType are both absent, the block breaks at tvDate and the message
    // names only tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
