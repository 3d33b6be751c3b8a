/*
 * Binds the content_new_post layout and exposes its attachments recycler, comment field,
 * ogContainer and user image as final fields that bind has checked are present. inflate builds the
 * tree without attaching it, adds it to a parent if asked, then passes it to bind. bind resolves
 * each id in turn and fails on the first one missing. contentRoot is not a separate child but the
 * root itself, so it is the same object getRoot returns.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentNewPostBinding implements ViewBinding {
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

  private ContentNewPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull EditText commentText,
      @NonNull ConstraintLayout contentRoot, @NonNull FrameLayout ogContainer,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.commentText = commentText;
    this.contentRoot = contentRoot;
    this.ogContainer = ogContainer;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params shape the root; attaching happens below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.commentText;
      // The declared EditText type is enforced by the assignment cast. A view of another class
      // under this id throws ClassCastException rather than being reported as missing.
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The root is used as contentRoot directly, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException at this cast.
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

      return new ContentNewPostBinding((ConstraintLayout) rootView, attachmentsRecycler,
          commentText, contentRoot, ogContainer, userImage);
    }
    // This line is reached only through a break, and id names the first lookup that returned null.
    // For example, it is R.id.ogContainer when the recycler and comment field exist but the
    // container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
