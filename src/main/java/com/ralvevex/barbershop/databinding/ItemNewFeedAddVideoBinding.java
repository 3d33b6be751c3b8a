/*
 * Binds R.layout.item_new_feed_add_video: a LinearLayout root holding a TextInputLayout, a
 * TextInputEditText, a MaterialCardView, a ShapeableImageView and an AppCompatTextView. inflate
 * creates the hierarchy, adds it to the parent only when asked, and passes it to bind. bind finds
 * the five children by id in the order etLink, ivPreview, previewContainer, tilLink, tvMetadata.
 * The first one absent stops binding, and its name goes into the exception.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemNewFeedAddVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etLink;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final MaterialCardView previewContainer;

  @NonNull
  public final TextInputLayout tilLink;

  @NonNull
  public final AppCompatTextView tvMetadata;

  private ItemNewFeedAddVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etLink, @NonNull ShapeableImageView ivPreview,
      @NonNull MaterialCardView previewContainer, @NonNull TextInputLayout tilLink,
      @NonNull AppCompatTextView tvMetadata) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.ivPreview = ivPreview;
    this.previewContainer = previewContainer;
    this.tilLink = tilLink;
    this.tvMetadata = tvMetadata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeedAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeedAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters, and the explicit addView below
    // does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_feed_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeedAddVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups search below the root only, which is why the root LinearLayout is cast at the end
    // rather than found by id. If, say, tilLink is missing, id is left at R.id.tilLink and
    // tvMetadata is never searched.
    missingId: {
      id = R.id.etLink;
      TextInputEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ShapeableImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      MaterialCardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.tilLink;
      TextInputLayout tilLink = ViewBindings.findChildViewById(rootView, id);
      if (tilLink == null) {
        break missingId;
      }

      id = R.id.tvMetadata;
      AppCompatTextView tvMetadata = ViewBindings.findChildViewById(rootView, id);
      if (tvMetadata == null) {
        break missingId;
      }

      return new ItemNewFeedAddVideoBinding((LinearLayout) rootView, etLink, ivPreview,
          previewContainer, tilLink, tvMetadata);
    }
    // This is reached only through a break, so id always holds an R.id value, and getResourceName
    // resolves it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
