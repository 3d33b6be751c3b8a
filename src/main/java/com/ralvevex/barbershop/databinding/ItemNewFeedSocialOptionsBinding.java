/*
 * Wraps the item_new_feed_social_options layout and exposes three buttons and two Space views as
 * final fields. The inflate overloads build the view tree and pass it to bind. bind looks up all
 * five children one after another and only constructs the binding once every lookup has succeeded.
 * The first absent child stops the search and becomes the subject of a NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;

public final class ItemNewFeedSocialOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final Space leftSpacer;

  @NonNull
  public final Space rightSpacer;

  private ItemNewFeedSocialOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComment, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnShare, @NonNull Space leftSpacer, @NonNull Space rightSpacer) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedSocialOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedSocialOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but is told not to attach. The addView
    // below attaches when asked, and so fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_feed_social_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedSocialOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnComment, btnLike, btnShare, leftSpacer, rightSpacer. For
    // example, if btnComment is found but btnLike is not, the break leaves id at R.id.btnLike, the
    // last three are never searched, and the message names btnLike. Reordering these steps changes
    // which id gets reported when several are absent.
    missingId: {
      id = R.id.btnComment;
      MaterialButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnLike;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.leftSpacer;
      Space leftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (leftSpacer == null) {
        break missingId;
      }

      id = R.id.rightSpacer;
      Space rightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (rightSpacer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemNewFeedSocialOptionsBinding((LinearLayout) rootView, btnComment, btnLike,
          btnShare, leftSpacer, rightSpacer);
    }
    // Runs only after a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
