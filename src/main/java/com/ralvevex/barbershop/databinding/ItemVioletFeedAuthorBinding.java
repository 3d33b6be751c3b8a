/*
 * Holds typed references to the item_violet_feed_author layout: a LinearLayout root with the
 * buttons btnComment and btnLike, the ShapeableImageView ivAuthor and the text view tvAuthorDate.
 * inflate creates the layout and calls bind on its root. bind looks up the four views and either
 * returns a full binding or throws a NullPointerException naming the first view it could not find.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVioletFeedAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorDate;

  private ItemVioletFeedAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComment, @NonNull MaterialButton btnLike,
      @NonNull ShapeableImageView ivAuthor, @NonNull AppCompatTextView tvAuthorDate) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnLike = btnLike;
    this.ivAuthor = ivAuthor;
    this.tvAuthorDate = tvAuthorDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVioletFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVioletFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachment stays off. The addView call
    // below attaches it when requested, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_violet_feed_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVioletFeedAuthorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go btnComment, btnLike, ivAuthor, tvAuthorDate, and each writes its id first. If
    // btnLike and tvAuthorDate were both absent, the search would stop at btnLike and report only
    // that view.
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

      // The constructor is called only here, after every lookup succeeded. The cast needs the root
      // to be a LinearLayout, or ClassCastException is thrown.
      return new ItemVioletFeedAuthorBinding((LinearLayout) rootView, btnComment, btnLike, ivAuthor,
          tvAuthorDate);
    }
    // The id left from the failed lookup is turned into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
