/*
 * Holds the single child of the item_comment_substance layout, a SubstanceCommentView inside a
 * FrameLayout root. inflate builds the layout and passes it to bind, which looks the child up and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.comment.SubstanceCommentView;

public final class ItemCommentSubstanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubstanceCommentView commentView;

  private ItemCommentSubstanceBinding(@NonNull FrameLayout rootView,
      @NonNull SubstanceCommentView commentView) {
    this.rootView = rootView;
    this.commentView = commentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root rather than the parent, while the parent still
    // supplies layout params. The root is then added by hand.
    View root = inflater.inflate(R.layout.item_comment_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSubstanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentView;
      SubstanceCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // here even when the child was found.
      return new ItemCommentSubstanceBinding((FrameLayout) rootView, commentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
