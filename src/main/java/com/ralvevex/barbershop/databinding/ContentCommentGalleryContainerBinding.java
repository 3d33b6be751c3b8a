/*
 * Binds the like-animation image, the rounded photo and the play icon placed directly inside a
 * container the caller supplies. inflate adds the layout's views into parent and binds against
 * parent itself, so getRoot returns that container. bind can also be called on any view that
 * already holds these three IDs.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;
import com.joooonho.SelectableRoundedImageView;

import java.util.Objects;

public final class ContentCommentGalleryContainerBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller provides, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView animatedLike;

  @NonNull
  public final SelectableRoundedImageView photo;

  @NonNull
  public final ImageView play;

  private ContentCommentGalleryContainerBinding(@NonNull View rootView,
      @NonNull ImageView animatedLike, @NonNull SelectableRoundedImageView photo,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.photo = photo;
    this.play = play;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommentGalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once, since the inflated views have nowhere else to go and bind
    // searches parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.content_comment_gallery_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentCommentGalleryContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.animated_like;
      ImageView animatedLike = ViewBindings.findChildViewById(rootView, id);
      if (animatedLike == null) {
        break missingId;
      }

      id = R.id.photo;
      SelectableRoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // No cast is applied here, so any view type works as the root once all three children
      // resolve.
      return new ContentCommentGalleryContainerBinding(rootView, animatedLike, photo, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
