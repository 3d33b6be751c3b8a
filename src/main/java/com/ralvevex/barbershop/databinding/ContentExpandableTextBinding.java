/*
 * Binds the expandable text layout: a LinearLayout root holding a comment view of the app's
 * NoScrollTextView type and a show-more text view. The one-argument inflate builds a detached
 * view; the three-argument form inflates against parent, adds the result only on request, and
 * passes the root to bind. bind requires both children and throws a NullPointerException naming
 * the first one it cannot find.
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
import com.ralvevex.barbershop.view.NoScrollTextView;

public final class ContentExpandableTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView showMoreBtn;

  @NonNull
  public final NoScrollTextView userComment;

  private ContentExpandableTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView showMoreBtn, @NonNull NoScrollTextView userComment) {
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
  public static ContentExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.content_expandable_text, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExpandableTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.show_more_btn;
      TextView showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.user_comment;
      // The local's type makes the found view be cast to NoScrollTextView, so the view under
      // user_comment must be that class or a subclass or a ClassCastException follows.
      NoScrollTextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; each child was already checked for null above.
      return new ContentExpandableTextBinding((LinearLayout) rootView, showMoreBtn, userComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
