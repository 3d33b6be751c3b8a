/*
 * Binds a feed item layout with a LinearLayout root and seven required children: the
 * MaterialButtons btnComment, btnLike and btnOptions, the AppCompatImageView iv, the
 * ShapeableImageView ivAuthor, and the AppCompatTextViews tvAuthorDate and tvTitle. Both inflate
 * overloads build R.layout.item_feed_violet and hand it to bind. bind searches for each child in
 * field order and throws on the first missing id, so every field of a returned binding is
 * non-null.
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

public final class ItemFeedVioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and called only from bind once all seven lookups have succeeded, with the arguments in
   * lookup order.
   */
  private ItemFeedVioletBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnComment,
      @NonNull MaterialButton btnLike, @NonNull MaterialButton btnOptions,
      @NonNull AppCompatImageView iv, @NonNull ShapeableImageView ivAuthor,
      @NonNull AppCompatTextView tvAuthorDate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.btnOptions = btnOptions;
    this.iv = iv;
    this.ivAuthor = ivAuthor;
    this.tvAuthorDate = tvAuthorDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_feed_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVioletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break leaves the failing one behind. For example, if
    // the first five children are found and tvAuthorDate is missing, id is R.id.tvAuthorDate and
    // tvTitle is never searched.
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

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ShapeableImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorDate;
      AppCompatTextView tvAuthorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children exist at this point. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemFeedVioletBinding((LinearLayout) rootView, btnComment, btnLike, btnOptions, iv,
          ivAuthor, tvAuthorDate, tvTitle);
    }
    // Resolves the id of the first missing child to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
