/*
 * Binds a drawer menu row whose LinearLayout root also serves as the container field and holds a
 * label and a NotificationBadgeView. inflate builds the row from the item layout and hands it to
 * bind. bind casts the root first, then looks up the two children, and creates the holder only
 * when both exist.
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
import com.ralvevex.barbershop.view.NotificationBadgeView;

public final class ItemBlueberryDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final NotificationBadgeView notificationBadgeView;

  private ItemBlueberryDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView itemText,
      @NonNull NotificationBadgeView notificationBadgeView) {
    this.rootView = rootView;
    this.container = container;
    this.itemText = itemText;
    this.notificationBadgeView = notificationBadgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueberryDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueberryDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params, and attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blueberry_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueberryDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both children are present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.notification_badge_view;
      // The view found under notification_badge_view must be a NotificationBadgeView, or this
      // assignment throws ClassCastException.
      NotificationBadgeView notificationBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      // The same root instance fills both rootView and container.
      return new ItemBlueberryDrawerBinding(container, container, itemText, notificationBadgeView);
    }
    // id still holds the child that was not found, so the message names item_text or
    // notification_badge_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
