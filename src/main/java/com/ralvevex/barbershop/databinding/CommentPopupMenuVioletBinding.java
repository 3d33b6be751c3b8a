/*
 * Holds a FrameLayout-rooted popup with delete and edit image views, found by id after inflation.
 * inflate builds the tree and passes it to bind. bind finds deleteButton and then editButton and
 * stops at the first absent one, so only that id appears in the thrown NullPointerException.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class CommentPopupMenuVioletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  private CommentPopupMenuVioletBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView editButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopupMenuVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from its XML attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopupMenuVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout params. When it is true, the
    // root is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_popup_menu_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopupMenuVioletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException; both buttons are
      // known to be non-null by this point.
      return new CommentPopupMenuVioletBinding((FrameLayout) rootView, deleteButton, editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.ralvevex.barbershop:id/editButton" when the edit button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
