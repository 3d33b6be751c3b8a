/*
 * Binds the content_new_post_violet layout: the same views as the plain new-post binding plus a
 * userName TextView. inflate creates the tree detached, adds it to the given parent if asked, and
 * hands it to bind. bind checks the five child ids in a fixed order and stops at the first missing
 * one, while contentRoot is simply the root cast to ConstraintLayout. All fields are final and set
 * once in the private constructor, so instances come only from bind.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentNewPostVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final FrameLayout ogContainer;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  private ContentNewPostVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull EditText commentText,
      @NonNull ConstraintLayout contentRoot, @NonNull FrameLayout ogContainer,
      @NonNull CircleImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.commentText = commentText;
    this.contentRoot = contentRoot;
    this.ogContainer = ogContainer;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPostVioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPostVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout params to the root.
    // Attaching is then done by hand only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_new_post_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPostVioletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.commentText;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // Here the root, not a child, becomes contentRoot. A root of any other type throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.ogContainer;
      FrameLayout ogContainer = ViewBindings.findChildViewById(rootView, id);
      if (ogContainer == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // userName is checked last, so it is reported as missing only when every earlier view was
      // found.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ContentNewPostVioletBinding((ConstraintLayout) rootView, attachmentsRecycler,
          commentText, contentRoot, ogContainer, userImage, userName);
    }
    // The message carries the resource name of id, for example the userName id when only that
    // TextView is absent. The exception stops construction, so no partly filled binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
