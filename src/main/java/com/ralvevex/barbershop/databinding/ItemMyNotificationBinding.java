/*
 * Binds the item_my_notification layout: four children found by id (three TextViews and a
 * CircleImageView) and the ConstraintLayout root. The root is held twice, as rootView for getRoot
 * and as the public root field. Inflation and bind share one path, with bind doing every lookup
 * and throwing on the first absent id.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileActionDescription;

  @NonNull
  public final TextView profileActionTime;

  @NonNull
  public final CircleImageView profileUserAvatar;

  @NonNull
  public final TextView profileUserFullName;

  /**
   * Holds the same instance as rootView; bind casts the passed view once for each of the two.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemMyNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileActionDescription, @NonNull TextView profileActionTime,
      @NonNull CircleImageView profileUserAvatar, @NonNull TextView profileUserFullName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.profileActionDescription = profileActionDescription;
    this.profileActionTime = profileActionTime;
    this.profileUserAvatar = profileUserAvatar;
    this.profileUserFullName = profileUserFullName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root itself comes back. The addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order description, time, avatar, full name. With the first two found and
    // profile_user_avatar missing, the break leaves id equal to R.id.profile_user_avatar.
    missingId: {
      id = R.id.profile_action_description;
      TextView profileActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileActionDescription == null) {
        break missingId;
      }

      id = R.id.profile_action_time;
      TextView profileActionTime = ViewBindings.findChildViewById(rootView, id);
      if (profileActionTime == null) {
        break missingId;
      }

      id = R.id.profile_user_avatar;
      CircleImageView profileUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileUserAvatar == null) {
        break missingId;
      }

      id = R.id.profile_user_full_name;
      TextView profileUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserFullName == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root that is not a ConstraintLayout throws a
      // ClassCastException here rather than the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemMyNotificationBinding((ConstraintLayout) rootView, profileActionDescription,
          profileActionTime, profileUserAvatar, profileUserFullName, root);
    }
    // Resolves the stored id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
