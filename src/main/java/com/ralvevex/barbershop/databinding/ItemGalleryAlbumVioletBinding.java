/*
 * Gives typed access to the item_gallery_album_violet layout: a preview image, a title, a card and
 * a placeholder image, with a ConstraintLayout root. inflate builds the tree and bind resolves the
 * four children by ID, stopping at the first one that is missing. The root field and getRoot refer
 * to the same view, so callers can use either.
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

public final class ItemGalleryAlbumVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumPreview;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView placeholderIv;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemGalleryAlbumVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumPreview, @NonNull TextView albumTitle, @NonNull CardView card,
      @NonNull ImageView placeholderIv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.albumPreview = albumPreview;
    this.albumTitle = albumTitle;
    this.card = card;
    this.placeholderIv = placeholderIv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryAlbumVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryAlbumVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new view instead of the parent; the parent,
    // if given, still sets its layout parameters.
    View root = inflater.inflate(R.layout.item_gallery_album_violet, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryAlbumVioletBinding bind(@NonNull View rootView) {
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

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.placeholder_iv;
      ImageView placeholderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIv == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a missing child is reported before
      // a wrong root type is found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemGalleryAlbumVioletBinding((ConstraintLayout) rootView, albumPreview,
          albumTitle, card, placeholderIv, root);
    }
    // id is the ID of the lookup that returned null, for example placeholder_iv when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
