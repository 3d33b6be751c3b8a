/*
 * Wraps a FrameLayout that holds a single counter text view, which is resolved by ID when bound.
 * inflate builds the layout detached and adds it to the given parent only when asked, before
 * binding.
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

public final class ContentBadgeTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationCounterTv;

  private ContentBadgeTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationCounterTv) {
    this.rootView = rootView;
    this.notificationCounterTv = notificationCounterTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBadgeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBadgeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_badge_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBadgeTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If the counter is absent, id still holds its ID and the block exits to the throw below.
    missingId: {
      id = R.id.notification_counter_tv;
      TextView notificationCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationCounterTv == null) {
        break missingId;
      }

      // Reached only when notification_counter_tv was found. rootView must be a FrameLayout for
      // the cast to succeed.
      return new ContentBadgeTextBinding((FrameLayout) rootView, notificationCounterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
