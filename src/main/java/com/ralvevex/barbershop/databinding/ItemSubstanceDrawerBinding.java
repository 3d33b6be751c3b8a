/*
 * Binds a drawer row: a ConstraintLayout root with a guideline, an icon, a label text view and a
 * NotificationBadgeView. bind takes the root as container, then finds the other four by id in the
 * order guideline, icon, item_text, notification_badge_view. It throws an exception naming the
 * first one not found. Once an instance is built, every field refers to a view in that row.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NotificationBadgeView;

public final class ItemSubstanceDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Kept as a plain View, so callers get no guideline-specific methods without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final NotificationBadgeView notificationBadgeView;

  private ItemSubstanceDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View guideline, @NonNull ImageView icon,
      @NonNull TextView itemText, @NonNull NotificationBadgeView notificationBadgeView) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.icon = icon;
    this.itemText = itemText;
    this.notificationBadgeView = notificationBadgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back for bind. Attaching, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_substance_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all the children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The found view must be a NotificationBadgeView, or the implicit cast on this assignment
      // throws ClassCastException.
      id = R.id.notification_badge_view;
      NotificationBadgeView notificationBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      return new ItemSubstanceDrawerBinding((ConstraintLayout) rootView, container, guideline, icon,
          itemText, notificationBadgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
