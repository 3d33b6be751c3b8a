/*
 * Holds the essential alerts badge layout: a FrameLayout root with a count TextView and a
 * FrameLayout circle, both of them required. Both inflate overloads pass through bind, which
 * checks the count view before the circle. If both are missing, only the count id appears in the
 * thrown NullPointerException.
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

public final class LayoutEssentialAlertsBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewAlertCountTextview;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private LayoutEssentialAlertsBadgeBinding(@NonNull FrameLayout rootView,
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
  public static LayoutEssentialAlertsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEssentialAlertsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's LayoutParams for the
    // root. It also hands bind the badge root instead of the parent, which an attaching inflate
    // would return. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_essential_alerts_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEssentialAlertsBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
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

      // rootView must itself be a FrameLayout, or this cast throws a ClassCastException after both
      // children were found.
      return new LayoutEssentialAlertsBadgeBinding((FrameLayout) rootView, viewAlertCountTextview,
          viewAlertRedCircle);
    }
    // For example, when view_alert_red_circle is absent, the message ends in
    // "id/view_alert_red_circle", because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
