/*
 * Gives typed access to the item_gallery_album_substance layout: an album preview image, a title,
 * a photo count, an inner card and an inner constraint layout. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child once and fills the final fields. A missing
 * child stops construction with a NullPointerException, so a finished binding has every reference
 * set.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemGalleryAlbumSubstanceBinding implements ViewBinding {
  /**
   * The outer CardView, returned by getRoot. It is a different object from the cardView field,
   * which is a child found by ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView albumPreview;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView photosCount;

  /**
   * A ConstraintLayout child found by the ID root, not the layout's root view; getRoot returns the
   * outer CardView.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemGalleryAlbumSubstanceBinding(@NonNull CardView rootView,
      @NonNull ImageView albumPreview, @NonNull TextView albumTitle, @NonNull CardView cardView,
      @NonNull TextView photosCount, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.albumPreview = albumPreview;
    this.albumTitle = albumTitle;
    this.cardView = cardView;
    this.photosCount = photosCount;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAlbumSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAlbumSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the inflated view itself rather
    // than the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_gallery_album_substance, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAlbumSubstanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.album_preview;
      ImageView albumPreview = ViewBindings.findChildViewById(rootView, id);
      if (albumPreview == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.photos_count;
      TextView photosCount = ViewBindings.findChildViewById(rootView, id);
      if (photosCount == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found, so a root of another
      // type throws ClassCastException here.
      return new ItemGalleryAlbumSubstanceBinding((CardView) rootView, albumPreview, albumTitle,
          cardView, photosCount, root);
    }
    // id still holds the failed lookup's ID. For example, a missing album_title puts a name ending
    // in id/album_title into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
