/*
 * Binds an event image layout rooted at a FrameLayout that holds a ShapeableImageView and a text
 * view, tvAttending. bind resolves iv and then tvAttending by id and either builds the binding or
 * throws a NullPointerException with the resource name of the first missing view.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPumpkinEventImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tvAttending;

  private ItemPumpkinEventImageBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull AppCompatTextView tvAttending) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAttending = tvAttending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout itself, which the cast in bind
    // depends on; if attaching is requested, parent receives it through addView and must not be
    // null.
    View root = inflater.inflate(R.layout.item_pumpkin_event_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpkinEventImageBinding bind(@NonNull View rootView) {
    int id;
    // If iv is absent, the break happens before tvAttending is searched, so the message names iv
    // even when both views are missing.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAttending;
      AppCompatTextView tvAttending = ViewBindings.findChildViewById(rootView, id);
      if (tvAttending == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException for
      // any other root type.
      return new ItemPumpkinEventImageBinding((FrameLayout) rootView, iv, tvAttending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
