/*
 * Holds references to the views of the item_comment_blueberry layout, whose root is a SwipeLayout
 * carrying an EssentialCommentView and a left and a right ImageView button. inflate creates the
 * layout and passes it to bind. bind looks up the three children and returns the binding, or
 * throws with the name of the first one missing. The root appears twice: as the value of getRoot
 * and as the swipeLayout field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.comment.EssentialCommentView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class ItemCommentBlueberryBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final EssentialCommentView commentView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemCommentBlueberryBinding(@NonNull SwipeLayout rootView,
      @NonNull EssentialCommentView commentView, @NonNull ImageView leftButton,
      @NonNull ImageView rightButton, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBlueberryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBlueberryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached there, so
    // inflate returns the root and not the parent. addView then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comment_blueberry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBlueberryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentView;
      EssentialCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // swipeLayout is the root view itself, taken by casting rather than by lookup, since
      // findChildViewById only searches below the root. The cast throws ClassCastException if the
      // root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemCommentBlueberryBinding((SwipeLayout) rootView, commentView, leftButton,
          rightButton, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
