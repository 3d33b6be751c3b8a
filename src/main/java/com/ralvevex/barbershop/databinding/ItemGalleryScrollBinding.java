/*
 * Binds the item_gallery_scroll layout, a FrameLayout holding a card, an image and a play button.
 * bind mixes lookups with a cast of the root, and the order of those steps decides which error a
 * broken layout produces. frameContainer and getRoot return the same FrameLayout.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class ItemGalleryScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Holds the same object as rootView, because it is assigned by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playBtn;

  private ItemGalleryScrollBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull FrameLayout frameContainer, @NonNull ImageView image, @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.card = card;
    this.frameContainer = frameContainer;
    this.image = image;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the FrameLayout itself; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_gallery_scroll, parent, false);
    // Calling with true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryScrollBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast after the card lookup and before the image lookup. A missing card is
      // reported by name, but a non-FrameLayout root throws ClassCastException before image and
      // play_btn are checked.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      return new ItemGalleryScrollBinding((FrameLayout) rootView, card, frameContainer, image,
          playBtn);
    }
    // id holds whichever of card, image or play_btn was last looked up and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
