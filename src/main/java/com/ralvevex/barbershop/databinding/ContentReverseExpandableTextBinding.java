/*
 * Binds the content_reverse_expandable_text layout: a LinearLayout root with an ImageView for
 * showing more and a NoScrollTextView for the comment text. bind requires both views and checks
 * show_more_btn first. inflate routes through bind, so every binding built here has both fields
 * non-null.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.view.NoScrollTextView;

public final class ContentReverseExpandableTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showMoreBtn;

  @NonNull
  public final NoScrollTextView userComment;

  private ContentReverseExpandableTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView showMoreBtn, @NonNull NoScrollTextView userComment) {
    this.rootView = rootView;
    this.showMoreBtn = showMoreBtn;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReverseExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReverseExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params size the root, while attaching stays optional. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_reverse_expandable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReverseExpandableTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.show_more_btn;
      ImageView showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.user_comment;
      // The NoScrollTextView type comes from this assignment's cast. A plain TextView under this
      // id would throw ClassCastException.
      NoScrollTextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      return new ContentReverseExpandableTextBinding((LinearLayout) rootView, showMoreBtn,
          userComment);
    }
    // If show_more_btn exists but user_comment does not, id holds R.id.user_comment when this line
    // runs, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
