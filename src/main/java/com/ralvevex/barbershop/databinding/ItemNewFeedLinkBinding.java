/*
 * Binds the item_new_feed_link layout: a LinearLayout root containing a ShapeableImageView iv and
 * an AppCompatTextView tv. inflate creates the layout, optionally adds it to a parent, and passes
 * it to bind. bind resolves iv before tv and fails fast on the first one missing. A successful
 * bind gives final references to all three views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewFeedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  private ItemNewFeedLinkBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_feed_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path below can report exactly which child
    // was absent.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when iv and tv are both non-null; the root is then cast to LinearLayout.
      return new ItemNewFeedLinkBinding((LinearLayout) rootView, iv, tv);
    }
    // A missing tv, say, yields a message ending in the resource name for id/tv rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
