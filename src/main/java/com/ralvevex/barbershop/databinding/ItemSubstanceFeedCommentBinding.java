/*
 * Wraps the inflated feed comment item, a FrameLayout root holding delete and reply buttons, the
 * author's ShapeableImageView, an author/date text view and the comment text view. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves the five children by id in a
 * fixed order. It builds the binding only when all five exist and otherwise throws with the first
 * absent one's resource name. All references are final and set in the constructor.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSubstanceFeedCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnReply;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorDate;

  @NonNull
  public final AppCompatTextView tvCommentText;

  /**
   * Private constructor: instances come only from bind, after every child has been found.
   */
  private ItemSubstanceFeedCommentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnReply,
      @NonNull ShapeableImageView ivAuthor, @NonNull AppCompatTextView tvAuthorDate,
      @NonNull AppCompatTextView tvCommentText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.ivAuthor = ivAuthor;
    this.tvAuthorDate = tvAuthorDate;
    this.tvCommentText = tvCommentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstanceFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached, with no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstanceFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate LayoutParams. Attaching is done afterwards so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.item_substance_feed_comment, parent, false);
    // A true flag combined with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstanceFeedCommentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Five lookups run in order: btnDelete, btnReply, ivAuthor, tvAuthorDate, tvCommentText. For
      // example, if only tvAuthorDate is missing, three checks pass, id becomes R.id.tvAuthorDate,
      // and that name is reported while tvCommentText is never searched for.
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

      id = R.id.ivAuthor;
      // The generic result is cast on assignment, so a non-ShapeableImageView under this id throws
      // ClassCastException.
      ShapeableImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorDate;
      AppCompatTextView tvAuthorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDate == null) {
        break missingId;
      }

      id = R.id.tvCommentText;
      AppCompatTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      // The root cast runs only after all five children succeed. A root of another class throws
      // ClassCastException here.
      return new ItemSubstanceFeedCommentBinding((FrameLayout) rootView, btnDelete, btnReply,
          ivAuthor, tvAuthorDate, tvCommentText);
    }
    // Resolves to a name like com.ralvevex.barbershop:id/btnReply.
    String missingId = rootView.getResources().getResourceName(id);
    // No null is ever returned; a missing child always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
