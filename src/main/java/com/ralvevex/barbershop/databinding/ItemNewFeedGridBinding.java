/*
 * Binds the item_new_feed_grid layout: a FrameLayout root with an AppCompatImageView iv and an
 * AppCompatTextView tvComments. bind looks up iv, then tvComments, and builds the binding only
 * when both exist. Otherwise it throws a NullPointerException naming the first id not found. The
 * fields are final, so one instance keeps pointing at the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemNewFeedGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvComments;

  private ItemNewFeedGridBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tvComments) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_feed_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedGridBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path below with id still set to the failed
    // lookup; for example, if iv is found but tvComments is not, the message names tvComments.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvComments;
      AppCompatTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a FrameLayout
      // gives a ClassCastException rather than the missing-id message.
      return new ItemNewFeedGridBinding((FrameLayout) rootView, iv, tvComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
