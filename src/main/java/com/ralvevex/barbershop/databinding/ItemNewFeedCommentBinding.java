/*
 * Binds a comment row layout with a LinearLayout root and five required children: the
 * MaterialButtons btnDelete and btnReply, the ShapeableImageView ivUser, and the
 * AppCompatTextViews tvCommentText and tvUserName. Both inflate overloads build
 * R.layout.item_new_feed_comment and pass the root to bind. bind looks the children up in that
 * order and throws a NullPointerException naming the first missing id, so a returned binding holds
 * all six views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewFeedCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnReply;

  @NonNull
  public final ShapeableImageView ivUser;

  @NonNull
  public final AppCompatTextView tvCommentText;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private and reached only from bind, with the children in lookup order.
   */
  private ItemNewFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnReply,
      @NonNull ShapeableImageView ivUser, @NonNull AppCompatTextView tvCommentText,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.ivUser = ivUser;
    this.tvCommentText = tvCommentText;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_new_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnDelete, btnReply, ivUser, tvCommentText, tvUserName and stop at the first
    // null. For example, if ivUser is missing, the two buttons are found and discarded, id is
    // R.id.ivUser, and the two text views are never searched.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReply;
      MaterialButton btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapeableImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvCommentText;
      AppCompatTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only with all five children found. The LinearLayout cast throws ClassCastException
      // for a root of another class.
      return new ItemNewFeedCommentBinding((LinearLayout) rootView, btnDelete, btnReply, ivUser,
          tvCommentText, tvUserName);
    }
    // Converts the id left by the break into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
