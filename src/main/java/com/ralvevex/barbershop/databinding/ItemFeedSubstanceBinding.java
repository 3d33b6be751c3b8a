/*
 * Binds a feed post layout with a LinearLayout root and nine required children: three
 * MaterialButtons (btnComment, btnLike, btnOptions), a ShapeableImageView ivAuthor, an
 * AppCompatImageView ivPost and four AppCompatTextViews (tvAuthorTags, tvDate, tvText, tvTitle).
 * Both inflate overloads build R.layout.item_feed_substance and pass the root to bind. bind looks
 * the children up one at a time in that field order and throws a NullPointerException naming the
 * first id it cannot find. The private constructor therefore only ever receives non-null views.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedSubstanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnOptions;

  /**
   * Typed as ShapeableImageView while ivPost is a plain AppCompatImageView, so only this image
   * view exposes the Material shape API.
   */
  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final AppCompatTextView tvAuthorTags;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the children in the same order bind finds them, so a change to the field list must be
   * matched in the constructor, the lookups and the call at the end of bind.
   */
  private ItemFeedSubstanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComment, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnOptions, @NonNull ShapeableImageView ivAuthor,
      @NonNull AppCompatImageView ivPost, @NonNull AppCompatTextView tvAuthorTags,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnOptions = btnOptions;
    this.ivAuthor = ivAuthor;
    this.ivPost = ivPost;
    this.tvAuthorTags = tvAuthorTags;
    this.tvDate = tvDate;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_substance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSubstanceBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine steps sets id before its lookup, so after a break id names exactly the view
    // that failed. For example, with the three buttons found and ivAuthor missing, id is
    // R.id.ivAuthor and the later five views are never searched.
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

      id = R.id.btnOptions;
      MaterialButton btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ShapeableImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivPost;
      AppCompatImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.tvAuthorTags;
      AppCompatTextView tvAuthorTags = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTags == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The LinearLayout cast throws
      // ClassCastException for any other root class.
      return new ItemFeedSubstanceBinding((LinearLayout) rootView, btnComment, btnLike, btnOptions,
          ivAuthor, ivPost, tvAuthorTags, tvDate, tvText, tvTitle);
    }
    // Turns the failing id into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
