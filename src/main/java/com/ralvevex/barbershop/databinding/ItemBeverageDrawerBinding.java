/*
 * Binds item_beverage_drawer, whose ConstraintLayout root holds a text, a navigation icon and a
 * notification badge. inflate builds the tree and passes it to bind, which requires the three
 * children and also exposes the root a second time as the field root.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NotificationBadgeView;

public final class ItemBeverageDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final AppCompatImageView navigationIconImageView;

  @NonNull
  public final NotificationBadgeView notificationBadgeView;

  /**
   * Refers to the same object as rootView; both are set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemBeverageDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemText, @NonNull AppCompatImageView navigationIconImageView,
      @NonNull NotificationBadgeView notificationBadgeView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.navigationIconImageView = navigationIconImageView;
    this.notificationBadgeView = notificationBadgeView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeverageDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeverageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so inflation never adds the view itself; addView below does that
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beverage_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeverageDrawerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Only the three child views are checked; a missing one leaves its id for the message and
    // skips the rest.
    missingId: {
      id = R.id.item_text;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, R.id.item_text);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.navigationIconImageView;
      AppCompatImageView navigationIconImageView = ViewBindings.findChildViewById(rootView, R.id.navigationIconImageView);
      if (navigationIconImageView == null) {
        break missingId;
      }

      id = R.id.notification_badge_view;
      NotificationBadgeView notificationBadgeView = ViewBindings.findChildViewById(rootView, R.id.notification_badge_view);
      if (notificationBadgeView == null) {
        break missingId;
      }

      // The root field is not looked up: it is the bound view itself, so this step cannot break
      // out, though a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemBeverageDrawerBinding((ConstraintLayout) rootView, itemText,
          navigationIconImageView, notificationBadgeView, root);
    }
    // For example, a layout without notification_badge_view reaches here with id set to
    // R.id.notification_badge_view after the two earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
