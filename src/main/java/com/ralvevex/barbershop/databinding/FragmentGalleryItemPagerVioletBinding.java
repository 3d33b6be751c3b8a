/*
 * Gives typed access to the fragment_gallery_item_pager_violet layout. It exposes a close
 * ImageButton, a RecyclerView, an overlay View, an animated like image, and like, comments and
 * share groups, each a LinearLayout with an icon and a text. Inflation hands the layout root to
 * bind. bind looks up thirteen children in field order and constructs the holder only when every
 * one is found. A missing child ends the search with NullPointerException naming its id. The
 * ConstraintLayout root appears both behind getRoot() and as the public root field.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

public final class FragmentGalleryItemPagerVioletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animatedLike;

  /**
   * Typed ImageButton, unlike the ImageView icons, so the view under this id must be an
   * ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView commentsButton;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likesCount;

  /**
   * Declared as plain View, so this lookup accepts any view class carrying the id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the same object as rootView, cast in bind instead of searched for.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Private; only bind calls it, once all thirteen lookups have returned views, and the root
   * arrives twice, as rootView and root.
   */
  private FragmentGalleryItemPagerVioletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animatedLike, @NonNull ImageButton closeButton,
      @NonNull ImageView commentsButton, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsLayout, @NonNull ImageView likeButton,
      @NonNull LinearLayout likeLayout, @NonNull TextView likesCount, @NonNull View overlay,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout root, @NonNull ImageView shareButton,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.animatedLike = animatedLike;
    this.closeButton = closeButton;
    this.commentsButton = commentsButton;
    this.commentsCount = commentsCount;
    this.commentsLayout = commentsLayout;
    this.likeButton = likeButton;
    this.likeLayout = likeLayout;
    this.likesCount = likesCount;
    this.overlay = overlay;
    this.recycler = recycler;
    this.root = root;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryItemPagerVioletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryItemPagerVioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind to cast; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_item_pager_violet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: with only shareText absent, twelve lookups succeed, the thirteenth fails, and no
   * holder is created, so callers never see a partly filled binding.
   */
  @NonNull
  public static FragmentGalleryItemPagerVioletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animatedLike;
      // Lookups search only inside rootView's children, and a non-ViewGroup root makes this first
      // one fail, so animatedLike would be reported.
      ImageView animatedLike = ViewBindings.findChildViewById(rootView, id);
      if (animatedLike == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentsButton;
      ImageView commentsButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likesCount;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Cast directly because a lookup would not examine rootView itself; id is reassigned on the
      // next step before any break can use it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new FragmentGalleryItemPagerVioletBinding((ConstraintLayout) rootView, animatedLike,
          closeButton, commentsButton, commentsCount, commentsLayout, likeButton, likeLayout,
          likesCount, overlay, recycler, root, shareButton, shareLayout, shareText);
    }
    // Only a break reaches here, so id is the one not found; getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
