/*
 * Holds the black fashion alert badge layout: a FrameLayout root containing a count TextView and a
 * FrameLayout circle. Both inflate overloads finish in bind, which resolves the two children in
 * that order and then builds the binding. The first child not found is named in a
 * NullPointerException, so none of the fields is ever null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class LayoutFashionAlertBadgeBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewAlertCountTextview;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private LayoutFashionAlertBadgeBlackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewAlertCountTextview, @NonNull FrameLayout viewAlertRedCircle) {
    this.rootView = rootView;
    this.viewAlertCountTextview = viewAlertCountTextview;
    this.viewAlertRedCircle = viewAlertRedCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFashionAlertBadgeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFashionAlertBadgeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately gives the root the parent's LayoutParams
    // while keeping the badge root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.layout_fashion_alert_badge_black, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFashionAlertBadgeBlackBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // This badge uses the same two ids as the other badge bindings shown here. id is assigned
      // before each lookup so the thrown message can name it.
      id = R.id.view_alert_count_textview;
      TextView viewAlertCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertCountTextview == null) {
        break missingId;
      }

      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout. Any other root throws a ClassCastException at this
      // point.
      return new LayoutFashionAlertBadgeBlackBinding((FrameLayout) rootView, viewAlertCountTextview,
          viewAlertRedCircle);
    }
    // With view_alert_count_textview absent, the message ends in "id/view_alert_count_textview",
    // because getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
