/*
 * Holds the white fashion alert badge layout: a FrameLayout root with a count view and a
 * FrameLayout circle. The count view is typed as AppCompatTextView rather than TextView. Both
 * inflate overloads end in bind, which finds the count view, then the circle, and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException that names the first id
 * not found.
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

public final class LayoutFashionAlertBadgeWhiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView viewAlertCountTextview;

  @NonNull
  public final FrameLayout viewAlertRedCircle;

  private LayoutFashionAlertBadgeWhiteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView viewAlertCountTextview, @NonNull FrameLayout viewAlertRedCircle) {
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
  public static LayoutFashionAlertBadgeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFashionAlertBadgeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the badge root. The parent, if
    // given, still supplies LayoutParams, and addView attaches the root only when asked. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fashion_alert_badge_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFashionAlertBadgeWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // id is set ahead of each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.view_alert_count_textview;
      // The assignment casts to AppCompatTextView, so a plain TextView under this id throws a
      // ClassCastException instead of binding.
      AppCompatTextView viewAlertCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertCountTextview == null) {
        break missingId;
      }

      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws a ClassCastException.
      return new LayoutFashionAlertBadgeWhiteBinding((FrameLayout) rootView, viewAlertCountTextview,
          viewAlertRedCircle);
    }
    // A missing circle gives a message ending in "id/view_alert_red_circle", taken from
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
